package io.sumi.griddiary;

/**
 * This marker interface declares no methods.
 * Carries no members; implementing it only labels a type.
 * Marker interface with no members.
 * Declares no members; used only as a type marker.
 */
public interface EmptyMarker {
}

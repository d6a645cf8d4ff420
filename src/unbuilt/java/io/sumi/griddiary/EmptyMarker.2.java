package io.sumi.griddiary;

/**
 * Carries no members; implementing it only labels a type.
 */
public interface EmptyMarker {
}

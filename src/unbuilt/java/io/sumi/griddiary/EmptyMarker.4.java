package io.sumi.griddiary;

/**
 * Declares no members; used only as a type marker.
 */
public interface EmptyMarker {
}

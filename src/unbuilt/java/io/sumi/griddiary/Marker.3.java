package io.sumi.griddiary;

/**
 * A type with no members, used only as a tag.
 */
public interface Marker {
}

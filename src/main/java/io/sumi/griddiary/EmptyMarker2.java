/*
 * Declares an empty marker interface with no methods, for types to implement as a tag.
 */
package io.sumi.griddiary;

public interface EmptyMarker2 {
}

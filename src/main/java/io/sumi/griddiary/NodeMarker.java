/*
 * Declares an empty marker interface with no methods for types to implement.
 */
package io.sumi.griddiary;

public interface NodeMarker {
}

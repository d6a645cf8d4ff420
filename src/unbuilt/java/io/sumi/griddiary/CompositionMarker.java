/*
 * Adds no members; it only extends BaseMarker as a distinct type.
 */
package io.sumi.griddiary;

public interface CompositionMarker extends BaseMarker {
}

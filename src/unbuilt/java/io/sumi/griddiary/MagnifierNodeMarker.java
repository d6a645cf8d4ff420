/*
 * Marker interface that adds no members beyond those it inherits from ResultListener3.
 */
package io.sumi.griddiary;

public interface MagnifierNodeMarker extends ResultListener3 {
}

/*
 * Implements EmptyMarker3 with no fields or methods of its own.
 */
package io.sumi.griddiary;

public final class DefaultTagged implements EmptyMarker3 {
}

/*
 * Empty interface with no members, usable only as a type marker.
 */
package io.sumi.griddiary;

public interface PlaceholderMarker3 {
}

/*
 * Declares an empty interface, usable only as a type marker.
 */
package io.sumi.griddiary;

public interface SharedMarkerInterface {
}

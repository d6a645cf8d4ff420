/*
 * Declares an empty interface with no methods, usable only as a type marker.
 */
package io.sumi.griddiary;

public interface Marker33 {}

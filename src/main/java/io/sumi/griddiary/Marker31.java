/*
 * Declares an empty marker interface; it has no methods of its own.
 */
package io.sumi.griddiary;

public interface Marker31 {}

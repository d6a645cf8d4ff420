/*
 * Empty interface with no methods, usable only as a type tag.
 */
package io.sumi.griddiary;

public interface Marker17 {}

/*
 * Declares an empty interface with no methods, used only as a type.
 */
package io.sumi.griddiary;

public interface Dimension {}

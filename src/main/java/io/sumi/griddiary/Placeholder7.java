/*
 * Declares an empty marker interface that imposes no methods on implementing types.
 */
package io.sumi.griddiary;

public interface Placeholder7 {}

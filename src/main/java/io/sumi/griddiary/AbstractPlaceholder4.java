/*
 * Empty abstract class with no members; it only declares a type.
 */
package io.sumi.griddiary;

public abstract class AbstractPlaceholder4 {}

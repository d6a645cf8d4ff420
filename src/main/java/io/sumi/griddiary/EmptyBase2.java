/*
 * Abstract class with no members, serving only as a base type.
 */
package io.sumi.griddiary;

public abstract class EmptyBase2 {}

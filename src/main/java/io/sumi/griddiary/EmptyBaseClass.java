/*
 * Declares an abstract class with no members, usable only as a supertype.
 */
package io.sumi.griddiary;

public abstract class EmptyBaseClass {}

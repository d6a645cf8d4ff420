/*
 * Declares an empty abstract base class with no members of its own.
 */
package io.sumi.griddiary;

public abstract class BaseHolder2 {}

/*
 * Declares an empty abstract base class with no members, for subclasses to extend.
 */
package io.sumi.griddiary;

public abstract class BaseTransform {}

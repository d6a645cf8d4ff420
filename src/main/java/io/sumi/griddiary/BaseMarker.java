/*
 * Declares an empty abstract base type with no members or behavior.
 */
package io.sumi.griddiary;

public abstract class BaseMarker { }

/*
 * Empty abstract class with no members for subclasses to inherit.
 */
package io.sumi.griddiary;

public abstract class PlaceholderBase2 {
}

/*
 * An empty final class with no fields, constructors or methods declared.
 */
package io.sumi.griddiary;

public final class EmptyMarker5 {}

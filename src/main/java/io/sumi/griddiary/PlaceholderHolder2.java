/*
 * Final class with no members; it only declares a type name.
 */
package io.sumi.griddiary;

public final class PlaceholderHolder2 {}

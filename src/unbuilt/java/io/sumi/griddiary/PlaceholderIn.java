/*
 * Final subclass of InsetsBase that declares no members of its own.
 */
package io.sumi.griddiary;

public final class PlaceholderIn extends InsetsBase {}

/*
 * Holds one shared default ColorRole built from two library default constants.
 */
package io.sumi.griddiary;

public abstract class Defaults5 {
    public static final ColorRole DEFAULT_INSTANCE = new ColorRole(LocalDefault.DEFAULT_DENSITY, LazyThreadSafety.DEFAULT);
}

/*
 * Groups integer attribute ids into three public arrays: one with five entries, and two with a
 * single entry each.
 */
package io.sumi.griddiary;

/**
 * Styleable attribute id arrays.
 */
public abstract class ThemeAttrs4 {
    public static final int[] themeAttrs = {
            16842755, 2130968581, 2130968998, 2130968999, 2130969889
    };
    public static final int[] layoutAttrs = {
            2130969576
    };
    public static final int[] styleAttrs = {
            2130969190
    };
}

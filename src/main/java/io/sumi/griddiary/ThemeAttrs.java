/*
 * Shares a one-entry static int array; final does not stop element writes.
 */
package io.sumi.griddiary;

public abstract class ThemeAttrs {
    public static final int[] THEME_ATTRS = {2130969502};
}

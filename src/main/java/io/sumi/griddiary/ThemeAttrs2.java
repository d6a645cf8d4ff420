/*
 * Holds one public constant array of four integer values, shared by every caller.
 */
package io.sumi.griddiary;

public abstract class ThemeAttrs2 {
    public static final int[] ATTRS = {2130969295, 2130969296, 2130969297, 2130969298};
}

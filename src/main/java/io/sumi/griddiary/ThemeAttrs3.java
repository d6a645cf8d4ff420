/*
 * Declares two public static int arrays, ATTRS_PRIMARY of two values and ATTRS_EXTENDED of seven.
 */
package io.sumi.griddiary;

public abstract class ThemeAttrs3 {
	public static final int[] ATTRS_PRIMARY = {2130969303, 2130969832};
	public static final int[] ATTRS_EXTENDED = {16842931, 2130969317, 2130969318, 2130969319, 2130969368, 2130969382, 2130969383};
}

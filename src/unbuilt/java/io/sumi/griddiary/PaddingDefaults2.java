/*
 * Holds one shared Padding with medium padding as the first and third arguments and zero as the
 * others.
 */
package io.sumi.griddiary;

public abstract class PaddingDefaults2 {
    public static final Padding defaultInsets;

    static {
        float padding = SpacingTokens2.mediumPadding;
        float zero = 0;
        defaultInsets = new Padding(padding, zero, padding, zero);
    }
}

package io.sumi.griddiary;

/**
 * Holds constants only; the static block ties its loading to EmptyIntArrays.
 */
public abstract class ThemeConstants {
    public static final int NONE = 0;

    static {
        // Reading the array makes EmptyIntArrays initialize first.
        int[] iArr = EmptyIntArrays.EMPTY;
    }
}

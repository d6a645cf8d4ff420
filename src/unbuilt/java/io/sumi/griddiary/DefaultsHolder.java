package io.sumi.griddiary;

/**
 * Holds a zero default mode.
 */
public abstract class DefaultsHolder {
    public static final int DEFAULT_MODE;

    static {
        DEFAULT_MODE = 0;
        // Touches ModeDefaults; the value itself is not used.
        int baseMode = ModeDefaults.BASE_MODE;
    }
}

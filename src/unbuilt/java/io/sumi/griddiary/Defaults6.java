/*
 * Holds three shared, reassignable Bounds values, each set to the system default when the class
 * loads.
 */
package io.sumi.griddiary;

public abstract class Defaults6 {
    public static Bounds primary;
    public static Bounds secondary;
    public static Bounds tertiary;

    static {
        Bounds bounds = Bounds.SYSTEM_DEFAULT;
        primary = bounds;
        secondary = bounds;
        tertiary = bounds;
    }
}

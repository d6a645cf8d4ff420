/*
 * Holds a shared zero spacing constant as a float.
 */
package io.sumi.griddiary;

public abstract class SpacingDefaults {
    public static final float zeroSpacing = 0;
}

/*
 * Holds one shared array of twenty consecutive integer IDs for callers to read by index.
 */
package io.sumi.griddiary;

public abstract class ThemeAttributes {
    public static final int[] attributes = {2130969426, 2130969427, 2130969428, 2130969429, 2130969430, 2130969431,
            2130969432, 2130969433, 2130969434, 2130969435, 2130969436, 2130969437, 2130969438, 2130969439, 2130969440,
            2130969441, 2130969442, 2130969443, 2130969444, 2130969445};
}

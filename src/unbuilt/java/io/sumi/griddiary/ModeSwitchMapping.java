package io.sumi.griddiary;

/**
 * Array size follows the enum's length; each slot is filled on its own so a missing constant skips
 * only that entry.
 */
public abstract class ModeSwitchMapping {
    // Maps the ordinals of a five-entry enum to the branch numbers used by switch statements.
    public static final int[] ordinals = new int[EnumValues.values(5).length];

    static {
        try {
            ordinals[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[3] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[4] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            // Ordinal 0 maps to branch 5, not 0.
            ordinals[0] = 5;
        } catch (NoSuchFieldError e) {}
    }
}

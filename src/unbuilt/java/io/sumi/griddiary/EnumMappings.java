package io.sumi.griddiary;

public abstract class EnumMappings {
    public static final int[] switchMapping;

    static {
        // Table sized to EnumValues.of(3). Only slot 0 maps to 1 and every other slot stays 0.
        int[] mapping = new int[EnumValues.of(3).length];
        try {
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {
            // the constant may be missing at runtime
        }
        switchMapping = mapping;
    }
}

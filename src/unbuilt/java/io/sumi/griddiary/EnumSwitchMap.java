package io.sumi.griddiary;

public abstract class EnumSwitchMap {
    // lookup table for switching over a five-entry enum
    public static final int[] ordinalMap;

    static {
        int[] is = new int[FilePathUtils.intEnumValues(5).length];
        try {
            // Only position 4 maps to 1; all other entries stay 0. The catch keeps a missing enum
            // constant from failing class initialization.
            is[4] = 1;
        } catch (NoSuchFieldError e) {}
        ordinalMap = is;
    }
}

package io.sumi.griddiary;

public abstract class LayoutDefaults {
    /**
     * Holds the composition-local key and the default 48 by 48 size.
     */
    public static final CompositionLocalKey key = new CompositionLocalKey(CompositionKey.key);
    public static final long size = DpSizes.dpSize(48, 48);
}

/*
 * Creates two lazy values when the class loads and keeps only the default-key one.
 */
package io.sumi.griddiary;

public abstract class ConstantsHolder3 {
    public static final LazyValue defaultKey;

    static {
        LazyFactory.lazy(KeyRegistryNames.LEGACY_KEY);
        defaultKey = LazyFactory.lazy(KeyRegistryNames.DEFAULT_KEY);
    }
}

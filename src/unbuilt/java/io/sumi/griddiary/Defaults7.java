/*
 * Holds one CompositionLocalKey, created once when the class loads, keyed by
 * KeyRegistryNames.DEFAULT.
 */
package io.sumi.griddiary;

public abstract class Defaults7 {
    public static final CompositionLocalKey instance;

    static {
        KeyRegistryNames keyRegistryNames = KeyRegistryNames.DEFAULT;
        instance = new CompositionLocalKey(keyRegistryNames);
    }
}

/*
 * Holds one shared Config built from the standard presets when the class loads.
 */
package io.sumi.griddiary;

public abstract class Defaults3 {
    public static final Config DEFAULT_CONFIG;

    static {
        Presets standard = Presets.STANDARD;
        DEFAULT_CONFIG = new Config(standard);
    }
}

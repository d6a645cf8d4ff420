package io.sumi.griddiary;

/**
 * Holds only the constant 0 and forces the registry class to load with it.
 */
public abstract class Constants4 {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        // reading the field makes sure its class is initialised
        MessageInfoRegistry messageInfoRegistry = MessageInfoRegistry.INSTANCE;
    }
}

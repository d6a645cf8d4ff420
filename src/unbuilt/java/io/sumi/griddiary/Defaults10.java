package io.sumi.griddiary;

public abstract class Defaults10 {
    public static final ConfigValueProvider DEFAULTS = new ConfigValueProvider(27);

    static {
        // Reading the registry forces its class initialization.
        MessageInfoRegistry instance = MessageInfoRegistry.INSTANCE;
    }
}

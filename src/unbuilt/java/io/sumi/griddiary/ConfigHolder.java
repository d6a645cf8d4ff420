/*
 * Singleton whose config field is set to ReceiveContentStrategyHolder.INSTANCE during class
 * initialization.
 */
package io.sumi.griddiary;

public final class ConfigHolder {
    public static final ConfigHolder INSTANCE;
    public ReceiveContentStrategyHolder config;

    static {
        ConfigHolder holder = new ConfigHolder();
        holder.config = ReceiveContentStrategyHolder.INSTANCE;
        INSTANCE = holder;
    }
}

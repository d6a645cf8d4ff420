/*
 * Holds one ComposableLambda, created once at class load over ConfigSource.INSTANCE.
 */
package io.sumi.griddiary;

public abstract class DefaultConfig {

    public static final ComposableLambda DEFAULT;

    static {
        ConfigSource source = ConfigSource.INSTANCE;
        DEFAULT = new ComposableLambda(-1783408023, source, false);
    }

}

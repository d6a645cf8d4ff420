/*
 * Singleton Provider whose get returns the value held by a LazyHolder built over a Factory, cast
 * to Settings.
 */
package io.sumi.griddiary;

public final class SettingsProvider implements Provider {
    public static final SettingsProvider INSTANCE = new SettingsProvider();
    public final LazyHolder provider;

    public SettingsProvider() {
        Factory factory = new Factory();
        provider = new LazyHolder(factory);
    }

    @Override
    public final Object get() {
        return (Settings) provider.value;
    }
}

/*
 * Singleton Provider whose get returns the value held by a LazyHolder built from a
 * ProviderFactory.
 */
package io.sumi.griddiary;

public final class ProviderHolder implements Provider {

    public static final ProviderHolder INSTANCE = new ProviderHolder();

    public final LazyHolder valueHolder;

    public ProviderHolder() {
        ProviderFactory factory = new ProviderFactory();
        valueHolder = new LazyHolder(factory);
    }

    @Override
    public final Object get() {
        // The cast throws ClassCastException if the held value isn't a Service2.
        return (Service2)valueHolder.value;
    }
}

/*
 * Shared provider whose get() returns the value held by a LazyHolder built around a
 * ProvidedValueImpl factory.
 */
package io.sumi.griddiary;

public final class ProviderSingleton implements Provider {

    public final LazyHolder holder;
    /**
     * Created when the class loads; its constructor builds the holder.
     */
    public final static ProviderSingleton instance = new ProviderSingleton();



    @Override
    public Object get() {
        return (ProvidedValue) holder.value;
    }

    public ProviderSingleton() {
        ProvidedValueImpl factory = new ProvidedValueImpl();
        holder = new LazyHolder(factory);
    }
}

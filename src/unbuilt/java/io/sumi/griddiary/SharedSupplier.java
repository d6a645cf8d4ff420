/*
 * Provider singleton whose get returns the value of a LazyHolder built around a new
 * SharedObjectFactory, cast to SharedObject.
 */
package io.sumi.griddiary;

public final class SharedSupplier implements Provider {
    public final LazyHolder holder;

    public SharedSupplier() {
        SharedObjectFactory factory = new SharedObjectFactory();
        this.holder = new LazyHolder(factory);
    }

    @Override
    public final Object get() {
        return (SharedObject) this.holder.value;
    }

    public static final SharedSupplier INSTANCE = new SharedSupplier();
}

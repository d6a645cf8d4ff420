/*
 * Holds several providers and helpers. Closing it closes only the store obtained from
 * storeProvider; the other members are left alone.
 */
package io.sumi.griddiary;

import java.io.Closeable;

public final class ResourceHolder implements Closeable {
    public InstanceProvider mainProvider;
    public WindowCallbacks2 windowCallbacks;
    public InstanceProvider storeProvider;
    public InstanceProvider auxProvider;
    public InstanceProvider extraProvider;
    public ObjectHolder3 objectHolder;

    /**
     * storeProvider must be set before close, and its value must be a Database3, or the cast
     * fails.
     */
    @Override // java.io.Closeable, java.lang.AutoCloseable
    public final void close() {
        ((Database3) (Store2) this.storeProvider.get()).close();
    }
}

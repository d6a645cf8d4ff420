/*
 * Forwards get to a delegate and lets listeners wait until a real delegate replaces
 * UNSET_SENTINEL. addListener calls a listener right away when the delegate is already set.
 * Otherwise it chains the listener onto callbacks under this object's lock.
 */
package io.sumi.griddiary;

public final class SingleCheckProvider implements ProviderHandle {
    public static final DbTaskDispatcher FIRST_STAGE = new DbTaskDispatcher(1);
    public static final ProviderStub UNSET_SENTINEL = new ProviderStub(5);
    /**
     * Head of the pending-listener chain. It starts as the constructor's factory, and each
     * listener added while the delegate is unset wraps the previous head.
     */
    public ProviderListener callbacks;
    /**
     * Volatile, so the unlocked read in addListener sees a delegate stored by another thread.
     */
    public volatile ProviderHandle provider;

    public SingleCheckProvider(DbTaskDispatcher factory, ProviderHandle delegate) {
        this.callbacks = factory;
        this.provider = delegate;
    }

    @Override // io.sumi.griddiary.ProviderHandle
    public final Object get() {
        return this.provider.get();
    }

    public final void addListener(ProviderListener listener) {
        ProviderHandle existing = this.provider;
        ProviderStub unsetSentinel = UNSET_SENTINEL;
        if (existing != unsetSentinel) {
            listener.onAvailable(existing);
            return;
        }
        ProviderHandle currentValue;
        ProviderHandle resolvedDependency;
        // Re-reading inside the lock covers a delegate stored after the unlocked check. When one
        // is found, the listener runs only after the lock is released.
        synchronized (this) {
            currentValue = this.provider;
            if (currentValue != unsetSentinel) {
                resolvedDependency = currentValue;
            } else {
                // No provider yet: chain the listener onto the pending callbacks.
                SingleCheckProvider singleCheckProvider = this;
                ProviderListener oldValue = singleCheckProvider.callbacks;
                singleCheckProvider.callbacks = new io.sentry.KindCallbacks(20, oldValue, listener);
                resolvedDependency = null;
            }
        }
        if (resolvedDependency != null) {
            listener.onAvailable(currentValue);
        }
    }
}

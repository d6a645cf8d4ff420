package com.lanvonex.vita;

import androidx.lifecycle.LifecycleOwner;

public final class VitaSharedStoreCreateDestroyObserverClosure extends VitaDestroyObserver {
    public final VitaSharedStore store;
    public final String key;

    public VitaSharedStoreCreateDestroyObserverClosure(LifecycleOwner owner, VitaSharedStore store, String key) {
        super(owner);
        this.store = store;
        this.key = key;
    }

    /**
     * Drops the owner's key; the last key gone hands the store's class to its destroy callback.
     */
    @Override
    public final void handleDestroy() {
        if (store.storeKeys.remove(key) && store.storeKeys.isEmpty()) {
            store.destroyCallback.onClassReady(store.viewModelClass);
        }
    }
}

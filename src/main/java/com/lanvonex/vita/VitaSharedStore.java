package com.lanvonex.vita;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import io.sumi.griddiary.SharedStoreOwner;
import kotlin.jvm.internal.Intrinsics;
import java.util.HashSet;

public final class VitaSharedStore extends ViewModel implements LifecycleObserver, ViewModelStoreOwner {
    public interface ClassCallback {
        void onClassReady(Class<?> modelClass);
    }

    public final Class<?> viewModelClass;

    public final ClassCallback destroyCallback;

    public final HashSet<String> storeKeys;

    /**
     * Holds the shared view model of viewModelClass.
     */
    public final ViewModelStore viewModelStore = new ViewModelStore();

    /**
     * The owner becomes the destroy callback, told when the last owner key is gone.
     */
    public VitaSharedStore(SharedStoreOwner owner, Class<?> viewModelClass) {
        this.viewModelClass = viewModelClass;
        this.destroyCallback = owner;
        this.storeKeys = new HashSet<>();
    }

    /**
     * Records the owner under its class name, which a recreated owner shares, and watches its
     * lifecycle for the destroy that ends its use of this store.
     */
    public final void checkOwner(LifecycleOwner owner) {
        Intrinsics.checkParameterIsNotNull(owner, "owner");
        String key = owner.getClass().getName();
        storeKeys.add(key);
        new VitaSharedStoreCreateDestroyObserverClosure(owner, this, key);
    }

    @Override
    public ViewModelStore getViewModelStore() {
        return viewModelStore;
    }

    @Override
    protected void onCleared() {
        viewModelStore.clear();
    }
}

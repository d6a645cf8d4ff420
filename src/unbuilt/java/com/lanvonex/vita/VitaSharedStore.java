package com.lanvonex.vita;

import io.sumi.griddiary.DestroyAware;
import io.sumi.griddiary.Intrinsics;
import io.sumi.griddiary.SharedStoreOwner;
import io.sumi.griddiary.ViewModelBase;
import io.sumi.griddiary.ViewModelClass;

import java.util.HashSet;

public final class VitaSharedStore extends ViewModelBase implements DestroyAware {

    public interface ClassCallback {
        void onClassReady(Class<?> modelClass);
    }

    public final Class<?> viewModelClass;
    public final ClassCallback destroyCallback;
    public final HashSet<String> storeKeys;

    /**
     * The owner becomes the destroy callback, so it must also implement ClassCallback.
     */
    public VitaSharedStore(SharedStoreOwner owner) {
        this.viewModelClass = ViewModelClass.class;
        this.destroyCallback = owner;
        this.storeKeys = new HashSet<>();
    }

    /**
     * Delegates through unavailableOwner(), which throws before any field is set.
     */
    public VitaSharedStore() {
        this(unavailableOwner());
    }

    // Always throws, so the no-argument constructor never completes.
    private static SharedStoreOwner unavailableOwner() {
        throw null;
    }

    /**
     * Always throws; callers never get past this method.
     */
    public final void checkOwner() {
        Intrinsics.checkParameterIsNotNull(null, "owner");
        throw null;
    }
}

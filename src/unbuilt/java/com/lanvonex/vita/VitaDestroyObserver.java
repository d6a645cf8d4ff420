package com.lanvonex.vita;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import io.sumi.griddiary.DestroyAware;
import io.sumi.griddiary.Intrinsics;

/**
 * Observer that calls handleDestroy() when the lifecycle reaches ON_DESTROY.
 */
public abstract class VitaDestroyObserver implements DestroyAware {
    /**
     * Constructing always ends in a throw, so no instance of this class or its subclasses can be
     * created.
     */
    public VitaDestroyObserver() {
        Intrinsics.checkParameterIsNotNull(null, "lifecycleOwner");
        throw null;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void onDestroy() {
        Object owner = null;
        Intrinsics.checkParameterIsNotNull(owner, "$this$isChangingConfigurations");
        // Fragments and activities are checked before the fallback, so only other owners reach
        // handleDestroy().
        if (owner instanceof Fragment) {
            throw null;
        } else if (owner instanceof FragmentActivity) {
            throw null;
        } else {
            handleDestroy();
        }
    }

    /**
     * Runs once, when the lifecycle reaches ON_DESTROY, and only for owners that are neither a
     * Fragment nor a FragmentActivity.
     */
    public abstract void handleDestroy();
}

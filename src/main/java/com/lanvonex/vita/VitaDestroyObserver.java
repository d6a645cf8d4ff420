package com.lanvonex.vita;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;
import kotlin.jvm.internal.Intrinsics;

/**
 * Observer that calls handleDestroy() when the lifecycle reaches ON_DESTROY.
 */
public abstract class VitaDestroyObserver implements LifecycleObserver {
    public final LifecycleOwner lifecycleOwner;

    /**
     * Starts observing the owner's lifecycle at once.
     */
    public VitaDestroyObserver(LifecycleOwner lifecycleOwner) {
        Intrinsics.checkParameterIsNotNull(lifecycleOwner, "lifecycleOwner");
        this.lifecycleOwner = lifecycleOwner;
        lifecycleOwner.getLifecycle().addObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void onDestroy() {
        Object owner = lifecycleOwner;
        Intrinsics.checkParameterIsNotNull(owner, "$this$isChangingConfigurations");
        // A fragment or activity destroyed only to be recreated (a configuration change) does not
        // reach handleDestroy(); every other destroy does.
        if (owner instanceof Fragment) {
            FragmentActivity activity = ((Fragment) owner).getActivity();
            if (activity == null || !activity.isChangingConfigurations()) {
                handleDestroy();
            }
        } else if (owner instanceof FragmentActivity) {
            if (!((FragmentActivity) owner).isChangingConfigurations()) {
                handleDestroy();
            }
        } else {
            handleDestroy();
        }
    }

    /**
     * Runs once, when the lifecycle reaches ON_DESTROY and the owner is not being recreated.
     */
    public abstract void handleDestroy();
}

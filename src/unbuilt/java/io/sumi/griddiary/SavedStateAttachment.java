/*
 * Ties a saved state provider to a lifecycle. Attaching registers the provider under key and
 * starts observing the lifecycle. ON_DESTROY stops the observing and clears attached.
 */
package io.sumi.griddiary;

import java.io.Closeable;
import kotlin.jvm.internal.Intrinsics;

public final class SavedStateAttachment implements LifecycleEventCallback, Closeable {

    /**
     * The key under which the saved state provider is registered.
     */
    public final String key;

    /**
     * The underlying {@link SavedStateSnapshot}.
     */
    public final SavedStateSnapshot savedState;

    /**
     * Set by attachToLifecycle and cleared on ON_DESTROY; while it is set, another attach throws.
     */
    public boolean attached;

    public SavedStateAttachment(String key, SavedStateSnapshot savedState) {
        this.key = key;
        this.savedState = savedState;
    }

    public final void attachToLifecycle(SavedStateRegistry registry,
                                        Lifecycle lifecycle) {
        Intrinsics.checkNotNullParameter(registry, "registry");
        Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
        // A second attach before ON_DESTROY fails instead of registering the provider twice.
        if (this.attached) {
            throw new IllegalStateException("Already attached to lifecycleOwner");
        } else {
            this.attached = true;
            lifecycle.addObserver(this);
            registry.register(this.key, this.savedState.provider);
        }
    }

    @Override
    public final void dispatchState(AnimatorHolder source, LifecycleEvent event) {
        // Other lifecycle events leave the attachment unchanged, and the registry entry is not
        // removed here.
        if (event == LifecycleEvent.ON_DESTROY) {
            this.attached = false;
            source.getLifecycle().removeObserver(this);
        }
    }


    @Override
    public final void close() {
    }
}

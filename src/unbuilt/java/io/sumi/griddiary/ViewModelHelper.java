/*
 * Builds an OwnedViewModelManager from an owner and that owner's own view-model store.
 */
package io.sumi.griddiary;

public abstract class ViewModelHelper {
    public static OwnedViewModelManager create(LifecycleOwner lifecycleOwner) {
        // The owner must also implement ViewModelStoreOwner, or this cast throws.
        return new OwnedViewModelManager(lifecycleOwner, ((ViewModelStoreOwner) lifecycleOwner).getViewModelStore());
    }
}

/*
 * Declares a single way for an object to hand out its ViewModelStore.
 */
package io.sumi.griddiary;

import androidx.lifecycle.ViewModelStore;

public interface ViewModelStoreProvider {
    ViewModelStore getViewModelStore();
}

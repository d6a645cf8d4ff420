package io.sumi.griddiary;

/**
 * Implemented by anything that can hand out its ViewModelStore.
 */
public interface ViewModelStoreProvider {
    ViewModelStore getViewModelStore();
}

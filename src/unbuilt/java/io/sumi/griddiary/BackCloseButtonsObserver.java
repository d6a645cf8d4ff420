/*
 * Swaps a host screen's back and close buttons for the lifetime of a content fragment: while the
 * fragment lives the back button shows and close is gone, and on destroy the reverse. The
 * constructor attaches itself to the fragment's lifecycle, registers the given listener on the
 * default EventBus and shows back. onDestroy unregisters the listener, detaches and restores
 * close. The host view is looked up on every call, never cached.
 */
package io.sumi.griddiary;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import io.sumi.griddiary2.R;

public final class BackCloseButtonsObserver implements LifecycleObserver2 {
    public final ContentFragment fragment;
    public final Object listener;

    public BackCloseButtonsObserver(ContentFragment fragment, Object listener) {
        this.fragment = fragment;
        this.listener = listener;
        fragment.getLifecycle().addObserver(this);
        try {
            // Any throwable from registering is swallowed, so construction goes on and the buttons
            // are still switched.
            EventBus.getDefault().register(listener);
        } catch (Throwable unused) {
        }
        updateButtonVisibility(true);
    }

    public final void updateButtonVisibility(boolean z) {
        View findHostView = findHostView();
        if (findHostView != null) {
            // 0 is View.VISIBLE and 8 is View.GONE, so true shows back and hides close, and false
            // does the opposite.
            findHostView.findViewById(R.id.buttonBack).setVisibility(z ? 0 : 8);
            findHostView.findViewById(R.id.buttonClose).setVisibility(z ? 8 : 0);
        }
    }

    public final View findHostView() {
        Fragment parentFragment = this.fragment.getParentFragment();
        Fragment topFragment = parentFragment;
        Fragment nextParent;
        // walk up to the outermost parent fragment
        for (; parentFragment != null; parentFragment = nextParent) {
            nextParent = parentFragment.getParentFragment();
            topFragment = parentFragment;
        }
        // A fragment with no parent leaves topFragment null, so no lookup is made and null is
        // returned, and neither button changes.
        if (topFragment != null) {
            FragmentManager parentFragmentManager = topFragment.getParentFragmentManager();
            if (parentFragmentManager != null) {
                Fragment host = parentFragmentManager.findFragmentByTag("v60");
                if (host != null) {
                    // The fragment found under that tag is cast to v60, so a fragment of another
                    // type under the same tag throws ClassCastException.
                    return ((v60) host).getView();
                }
            }
        }
        return null;
    }

    @LifecycleHook(LifecycleEvent.ON_CREATE)
    public final void onCreate() {
    }

    @LifecycleHook(LifecycleEvent.ON_DESTROY)
    public final void onDestroy() {
        try {
            // Mirrors the constructor, and likewise ignores any throwable from unregistering.
            EventBus.getDefault().unregister(this.listener);
        } catch (Throwable unused) {
        }
        this.fragment.getLifecycle().removeObserver(this);
        updateButtonVisibility(false);
    }
}

/*
 * Shows or hides the back and reset buttons, and sets the title, in the view of a fragment tagged
 * TS1. That fragment is found through the outermost parent of the given fragment. The controller
 * observes the fragment's lifecycle and keeps listener registered on the event bus from
 * construction until ON_DESTROY. On destroy it unregisters both and flips the buttons, so reset
 * shows instead of back.
 */
package io.sumi.griddiary;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import io.sumi.griddiary2.R;
import kotlin.jvm.internal.Intrinsics;

public final class NavigationBarController implements LifecycleObserver2 {
    public final Object listener;
    public final Fragment fragment;

    public NavigationBarController(Fragment fragment, Object listener) {
        // Only listener is null-checked; it is registered on the bus at once, and the back button
        // is shown.
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.fragment = fragment;
        this.listener = listener;

        fragment.getLifecycle().addObserver(this);
        AppEventBus.getDefault().register(listener);

        updateButtons(true);
    }

    /**
     * The two buttons are always set opposite: true shows back and hides reset, false does the
     * reverse. Nothing changes when no content view is found.
     */
    public final void updateButtons(boolean resetVisible) {
        View view = this.findContentView();
        if (view != null) {
            View buttonBack = view.findViewById(R.id.buttonBack);
            int buttonBackVisibility;
            if (resetVisible) {
                buttonBackVisibility = View.VISIBLE;
            } else {
                buttonBackVisibility = View.GONE;
            }
            buttonBack.setVisibility(buttonBackVisibility);

            View buttonReset = view.findViewById(R.id.buttonReset);
            int buttonResetVisibility;
            if (!resetVisible) {
                buttonResetVisibility = View.VISIBLE;
            } else {
                buttonResetVisibility = View.GONE;
            }
            buttonReset.setVisibility(buttonResetVisibility);
        }
    }

    public final View findContentView() {
        // The walk starts from the parent, so a fragment that has no parent leaves root null and
        // no view is found.
        Fragment parent = fragment.getParentFragment();
        Fragment root = parent;
        // walk up to the outermost parent fragment
        while (parent != null) {
            root = parent;
            parent = parent.getParentFragment();
        }

        if (root != null) {
            FragmentManager fragment = root.getParentFragmentManager();
            if (fragment != null) {
                // The tagged fragment is looked up in the manager holding the outermost fragment;
                // its view is null until that fragment has created one.
                Fragment contentFragment = fragment.findFragmentByTag("TS1");
                if (contentFragment != null) {
                    return ((TS1) contentFragment).getView();
                }
            }
        }
        return null;
    }

    @HandlesLifecycleEvent(LifecycleEvent.ON_CREATE)
    public final void onCreate() {
    }

    @HandlesLifecycleEvent(LifecycleEvent.ON_DESTROY)
    public final void onDestroy() {
        // Unregisters from the bus first, then stops observing, then hides back and shows reset.
        AppEventBus.getDefault().unregister(this.listener);
        this.fragment.getLifecycle().removeObserver(this);
        this.updateButtons(false);
    }

    /**
     * Does nothing when the content view or its title view is missing.
     */
    public final void setTitle(String title) {
        View view = this.findContentView();
        if (view != null) {
            TextView titleText = (TextView)view.findViewById(R.id.navTitle);
            if (titleText != null) {
                titleText.setText(title);
            }
        }
    }
}

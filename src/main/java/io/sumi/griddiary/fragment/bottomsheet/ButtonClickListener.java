/*
 * Shared click handler for the timeline filter sheet's reset and back buttons, with the integer
 * action code fixed at construction choosing the behaviour. Both paths cast the stored fragment to
 * TimelineFilterNavFragment to reach its state, and both end by hiding the keyboard through the
 * stored button view.
 */
package io.sumi.griddiary.fragment.bottomsheet;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import io.sumi.griddiary.FilterNavListener;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import kotlin.jvm.internal.Intrinsics;
import io.sumi.griddiary.TimelineFilterTarget;
import androidx.lifecycle.ViewModelProvider;
import io.sumi.griddiary.ViewUtils;
import io.sumi.griddiary2.R;

public final class ButtonClickListener implements View.OnClickListener {
    private final int action;
    /**
     * Both fields are typed Object and cast in onClick, so callers must pass a View and a
     * TimelineFilterNavFragment; anything else fails with a ClassCastException on click.
     */
    private final Object button;
    private final Object fragment;

    // Action 0 resets the filter, action 1 goes back in the filter navigation.
    public void onClick(View clicked) {
        switch(this.action) {
            case 0:
                Intrinsics.checkNotNullExpressionValue(clicked, "it");
                FragmentActivity activity = ((TimelineFilterNavFragment)this.fragment).getActivity();
                // A detached fragment has no activity, and then the filter target is not reset,
                // but the listener and keyboard steps still run.
                if (activity != null) {
                    (new ViewModelProvider(activity)).get(TimelineFilterTarget.class).reset();
                }

                // The listener is set in the fragment's onAttach only when the host implements
                // FilterNavListener, so it may be null here.
                FilterNavListener listener = ((TimelineFilterNavFragment)this.fragment).listener;
                if (listener != null) {
                    listener.onFilterNavClosed();
                }

                ViewUtils.hideKeyboard((View)this.button);
                break;
            case 1:
                Intrinsics.checkNotNullExpressionValue(clicked, "it");
                FragmentManager fm = ((TimelineFilterNavFragment)this.fragment).getChildFragmentManager();
                if (fm != null) {
                    // The nested navigation host lives in the child fragment manager, and
                    // navigating up pops one filter page.
                    Fragment navFragment = fm.findFragmentById(R.id.timelineFilterNav);
                    if (navFragment != null) {
                        NavHostFragment.findNavController(navFragment).navigateUp();
                    }
                }

                ViewUtils.hideKeyboard((View)this.button);
                break;
            default:
                // Any action code other than 0 or 1 ends in a NullPointerException.
                throw null;
        }

    }

    public ButtonClickListener(int action, Object button, Object fragment) {
        this.action = action;
        this.button = button;
        this.fragment = fragment;
    }
}

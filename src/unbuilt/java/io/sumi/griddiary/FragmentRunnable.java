/*
 * Wraps one of two fragment transition calls in a Runnable so it can run later; action picks which
 * call.
 */
package io.sumi.griddiary;

import androidx.fragment.app.Fragment;

public final class FragmentRunnable implements Runnable {
    public final Fragment fragment;
    public final int action;

    public FragmentRunnable(Fragment fragment, int i) {
        this.action = i;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                this.fragment.startPostponedEnterTransition();
                return;
            // Any action other than 0 calls the start-transition listener with false.
            default:
                this.fragment.callStartTransitionListener(false);
                return;
        }
    }
}

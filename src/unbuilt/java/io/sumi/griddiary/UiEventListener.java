/*
 * Forwards subscribed events to a journal list fragment as tasks run on the activity's UI thread.
 * A crypto restore event posts a FragmentUiTask built with 2, and a journal change posts one built
 * with 1.
 */
package io.sumi.griddiary;

import android.app.Activity;
import kotlin.jvm.internal.Intrinsics;

public final class UiEventListener {

    public final JournalListFragment fragment;

    public UiEventListener(JournalListFragment journalListFragment) {
        this.fragment = journalListFragment;
    }

    /**
     * Fragment work is posted to the UI thread. An event that arrives while the fragment has no
     * activity is dropped.
     */
    @Subscribe
    public final void onCryptoRestored(CryptoRestoreEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        JournalListFragment fragment = this.fragment;
        // The activity is fetched when the event arrives, and a null result means no task is
        // posted.
        Activity activity = fragment.getActivity();
        if (activity != null) {
            activity.runOnUiThread(new FragmentUiTask(fragment, 2));
        }
    }

    @Subscribe
    public final void onJournalChange(Identifier event) {
        // The event is checked for null but its content is not read; only its arrival triggers the
        // task.
        Intrinsics.checkNotNullParameter(event, "event");
        JournalListFragment fragment = this.fragment;
        Activity activity = fragment.getActivity();
        if (activity != null) {
            // Follows the same rule as onCryptoRestored: the task is posted only if the fragment
            // has an activity.
            activity.runOnUiThread(new FragmentUiTask(fragment, 1));
        }
    }
}

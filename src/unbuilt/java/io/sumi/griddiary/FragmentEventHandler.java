/*
 * Receives bus events for a content fragment and moves the visible work onto the UI thread. Both
 * handlers post nothing when the fragment is detached and getActivity returns null.
 */
package io.sumi.griddiary;

import android.app.Activity;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentEventHandler {

    public final ContentContentFragment fragment;

    public FragmentEventHandler(ContentContentFragment fragment) {
        this.fragment = fragment;
    }

    @SubscribeEvent
    public final void onCryptoRestored(CryptoRestoredEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        ContentContentFragment fragment = this.fragment;
        Activity activity = fragment.getActivity();
        if (activity != null) activity.runOnUiThread(new FragmentTask(fragment, 1));
    }

    @SubscribeEvent
    public final void onFilterChange(FilterChangedEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        ContentContentFragment fragment = this.fragment;
        // The UI task is posted only while loading is false. refresh then runs on the calling
        // thread whether or not a task was posted.
        if (!(Boolean)fragment.loading.getValue()) {
            Activity activity = fragment.getActivity();
            if (activity != null) activity.runOnUiThread(new FragmentTask(fragment, 0));
        }
        fragment.refresh();
    }
}

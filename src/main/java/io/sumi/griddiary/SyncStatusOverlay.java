/*
 * Shows a sync indicator over whichever activity is resumed while replication is active.
 * Registered as lifecycle callbacks, it keeps the resumed activity in the static currentActivity.
 * On resume it subscribes to the shared replication listener registry and replays the last event.
 * On pause it unsubscribes and empties the overlay. Replication events are posted to the UI
 * thread, where updateSyncStatus adds or removes one status view inside an overlay frame laid over
 * the content.
 */
package io.sumi.griddiary;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.couchbase.lite.replicator.Replication;

import io.sumi.griddiary2.R;
import kotlin.jvm.internal.Intrinsics;

public final class SyncStatusOverlay implements Application.ActivityLifecycleCallbacks, ReplicationListener {
    /**
     * Holds a value only between resume and pause or destroy; while it is null, replication events
     * change nothing.
     */
    public static Activity currentActivity;

    /**
     * Looks for an existing frame with grid_overlay_root first, so repeated calls reuse one frame
     * per activity.
     */
    public static ViewGroup getOrCreateOverlayRoot(Activity activity) {
        ViewGroup frameLayout = (ViewGroup) activity.findViewById(R.id.grid_overlay_root);
        if (frameLayout == null) {
            frameLayout = new FrameLayout(activity);
            frameLayout.setClipChildren(false);
            frameLayout.setClipToPadding(false);
            frameLayout.setFitsSystemWindows(true);
            frameLayout.setId(R.id.grid_overlay_root);
            // Fills the content with bottom gravity. Setting the id lets
            // later calls find this frame instead of adding another.
            activity.addContentView(frameLayout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.BOTTOM));
        }
        return frameLayout;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Activity activity2 = currentActivity;
        // Only clears the field if the destroyed activity is the one being tracked, so destroying
        // a background activity leaves the current one alone.
        if (activity2 != null && Intrinsics.areEqual(activity2, activity)) {
            currentActivity = null;
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Clearing the activity before unsubscribing makes any event still in flight a no-op, and
        // removeAllViews drops a leftover indicator.
        currentActivity = null;
        ReplicationListeners.registry.removeListener(this);
        getOrCreateOverlayRoot(activity).removeAllViews();
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        currentActivity = activity;
        ListenerRegistry listenerRegistry = ReplicationListeners.registry;
        // The last event is replayed before subscribing, so the indicator is correct at once
        // instead of after the next change.
        Replication.ChangeEvent event = listenerRegistry.getListenerSet().lastEvent;
        if (event != null) {
            updateSyncStatus(event);
        }
        listenerRegistry.addListener(this);
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(bundle, "outState");
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onReplicationChange(Replication.ChangeEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        Activity activity = currentActivity;
        if(activity != null) {
            // Views may only be changed on the UI thread. updateSyncStatus reads currentActivity
            // again when it runs, so an activity paused in the meantime is not touched.
            activity.runOnUiThread(() -> updateSyncStatus(event));
        }

    }

    /**
     * Only REPLICATION_ACTIVE shows the indicator, and every other status removes it. The
     * findViewById check keeps at most one indicator in the frame.
     */
    public static void updateSyncStatus(Replication.ChangeEvent event) {
        Activity activity = currentActivity;
        if (activity != null) {
            ViewGroup orCreateOverlayRoot = getOrCreateOverlayRoot(activity);
            View findViewById = orCreateOverlayRoot.findViewById(R.id.grid_sync_status);
            if (event.getStatus() == Replication.ReplicationStatus.REPLICATION_ACTIVE) {
                if (findViewById == null) {
                    orCreateOverlayRoot.addView(activity.getLayoutInflater().inflate(R.layout.grid_sync_status, orCreateOverlayRoot, false));
                }
            } else {
                if (findViewById != null) {
                    orCreateOverlayRoot.removeView(findViewById);
                }
            }
        }
    }
}

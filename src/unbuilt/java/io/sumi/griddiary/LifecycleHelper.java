/*
 * Helpers that forward lifecycle events to an activity's registry and install the report fragment
 * mechanism that produces those events.
 */
package io.sumi.griddiary;

import android.app.Activity;
import android.app.FragmentManager;
import android.os.Build;
import kotlin.jvm.internal.Intrinsics;

public abstract class LifecycleHelper {
    public static void dispatchLifecycleEvent(Activity activity, LifecycleEvent event) {
        Lifecycle lifecycle;
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(event, "event");
        // Events are dropped unless the activity is a LifecycleOwner whose lifecycle is a
        // LifecycleRegistry.
        if (activity instanceof LifecycleOwner) {
            lifecycle = ((LifecycleOwner) activity).getLifecycle();
            if (lifecycle instanceof LifecycleRegistry) {
                ((LifecycleRegistry) lifecycle).handleLifecycleEvent(event);
            }
        }
    }

    public static void installLifecycleDispatcher(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // On API 29 and above, activity lifecycle callbacks are registered too; the report
        // fragment below is added on every API level.
        if (Build.VERSION.SDK_INT >= 29) {
            ReportFragment.LifecycleCallbacks.Companion.getClass();
            activity.registerActivityLifecycleCallbacks(new ReportFragment.LifecycleCallbacks());
        }
        FragmentManager fragmentManager = activity.getFragmentManager();
        // The tag check keeps repeated calls from adding a second report fragment.
        if (fragmentManager.findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag") == null) {
            fragmentManager.beginTransaction().add(new ReportFragment(), "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag").commit();
            // Runs the commit now, so the fragment is attached before this method returns.
            fragmentManager.executePendingTransactions();
        }
    }
}

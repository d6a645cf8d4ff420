/*
 * Gives every Application.ActivityLifecycleCallbacks method a body that only null-checks its
 * arguments. A subclass can then override just the lifecycle events it needs and inherit the rest
 * as no-ops.
 */
package io.sumi.griddiary;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import kotlin.jvm.internal.Intrinsics;

public abstract class ActivityCallbacksBase implements Application.ActivityLifecycleCallbacks {
    @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Kotlin's Intrinsics check rejects a null activity; nothing else happens in any of these
        // callbacks.
        Intrinsics.checkNotNullParameter(activity, "activity");
    }
    @Override public void onActivityDestroyed(Activity activity) { Intrinsics.checkNotNullParameter(activity, "activity"); }
    @Override public void onActivityPaused(Activity activity) { Intrinsics.checkNotNullParameter(activity, "activity"); }
    @Override public void onActivityResumed(Activity activity) { Intrinsics.checkNotNullParameter(activity, "activity"); }
    /**
     * Both arguments are checked here, so a null outState is rejected even though the body never
     * uses it.
     */
    @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(outState, "outState");
    }
    @Override public void onActivityStarted(Activity activity) { Intrinsics.checkNotNullParameter(activity, "activity"); }
    @Override public void onActivityStopped(Activity activity) { Intrinsics.checkNotNullParameter(activity, "activity"); }
}

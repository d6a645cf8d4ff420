package io.sumi.griddiary;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Base for lifecycle callbacks whose methods only reject null arguments; subclasses override just
 * the events they need.
 */
public abstract class ActivityCallbacksBase implements Application.ActivityLifecycleCallbacks {
    @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // The saved bundle is not checked because Android passes null on a fresh start.
        Checks.checkNotNullParameter(activity, "activity");
    }
    @Override public void onActivityDestroyed(Activity activity) { Checks.checkNotNullParameter(activity, "activity"); }
    @Override public void onActivityPaused(Activity activity) { Checks.checkNotNullParameter(activity, "activity"); }
    @Override public void onActivityResumed(Activity activity) { Checks.checkNotNullParameter(activity, "activity"); }
    /**
     * Both the activity and the outgoing bundle must be non-null here.
     */
    @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Checks.checkNotNullParameter(activity, "activity");
        Checks.checkNotNullParameter(outState, "outState");
    }
    @Override public void onActivityStarted(Activity activity) { Checks.checkNotNullParameter(activity, "activity"); }
    @Override public void onActivityStopped(Activity activity) { Checks.checkNotNullParameter(activity, "activity"); }
}

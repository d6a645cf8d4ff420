/*
 * Lets a MainActivity launched with the launch-once extra through only once per process, and
 * tracks whether a MainActivity exists. Creation reads the extra from the intent, sets the visible
 * flag for MainActivity and posts a task onto the decor view. Destruction clears the flag, and
 * each resume calls remove for the "last.app.link" key. Both static flags are shared by every
 * activity in the process.
 */
package io.sumi.griddiary;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import kotlin.jvm.internal.Intrinsics;

public final class AppLinkLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * Set by the first MainActivity creation whose intent has the launch-once extra; while it
     * stays true, later such creations return early.
     */
    public static boolean appLinkHandled;
    /**
     * Set by a MainActivity creation that gets past the launch-once check. Any MainActivity
     * destroy clears it, even if another instance still exists.
     */
    public static boolean mainActivityVisible;

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        boolean isMain = activity instanceof MainActivity;
        Intent intent = activity.getIntent();
        // A null intent counts as having no launch-once extra.
        boolean booleanExtra = intent == null ? false : intent.getBooleanExtra("extras.launch.once", false);
        StringBuilder sb = new StringBuilder("onAppLink Created ");
        boolean wasVisible = mainActivityVisible;
        sb.append(activity);
        sb.append(": ");
        sb.append(wasVisible);
        sb.append(" ");
        sb.append(booleanExtra);
        String message = sb.toString();
        Intrinsics.checkNotNullParameter(message, "text");
        // A repeat launch-once MainActivity returns here, before the visible flag is set or the
        // task is posted; the first one only sets appLinkHandled and goes on.
        if (isMain && booleanExtra) {
            if (appLinkHandled) {
                return;
            } else {
                appLinkHandled = true;
            }
        }
        if (isMain) {
            mainActivityVisible = true;
        }
        // View.post runs the task later on the UI thread, after this callback has returned.
        activity.getWindow().getDecorView().post(new io.sentry.KindTaskRunnable(15, this, activity));
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        if (activity instanceof MainActivity) {
            mainActivityVisible = false;
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        String message = "on resume remove app link " + activity;
        Intrinsics.checkNotNullParameter(message, "text");
        // Runs on the resume of any activity, not just MainActivity.
        new PreferenceStore3("last.app.link", 0).remove();
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(bundle, "outState");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }
}

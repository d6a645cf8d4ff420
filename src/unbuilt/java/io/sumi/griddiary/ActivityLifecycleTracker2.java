/*
 * Counts live activities from activity lifecycle and component callbacks, and notifies the owner's
 * target, cast to ActivityCountListener, when the count lands on zero. onActivityCreated adds one
 * and onActivityDestroyed takes one away; the other activity callbacks only null-check their
 * arguments. The configurationChanging flag links the two halves of a configuration change: a
 * destroy while changing configurations, or onConfigurationChanged, sets it, and the next create
 * that brings a saved Bundle consumes it without counting.
 */
package io.sumi.griddiary;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.res.Configuration;
import android.os.Bundle;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityLifecycleTracker2 implements Application.ActivityLifecycleCallbacks, ComponentCallbacks {
    /**
     * Set by a configuration change so that the next recreated activity is not counted.
     */
    public boolean configurationChanging;
    /**
     * Created minus destroyed activities, with a recreation after a configuration change left out
     * of both sides.
     */
    public int startedActivityCount;
    /**
     * Its target field is cast to ActivityCountListener and told when the count reaches zero.
     */
    public final ViewBinder owner;

    public ActivityLifecycleTracker2(ViewBinder viewBinder) {
        this.owner = viewBinder;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "p0");
        // An activity recreated after a configuration change is not counted again.
        boolean recreated = this.configurationChanging && bundle != null;
        // The flag is cleared on every create, so it covers at most one recreation; a create with
        // a null Bundle still clears it and is counted.
        this.configurationChanging = false;
        if (recreated) {
            return;
        }
        int i = this.startedActivityCount + 1;
        this.startedActivityCount = i;
        if (i == 0) {
            ((ActivityCountListener) this.owner.target).onActivityCountZero();
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "p0");
        // A destroy during a configuration change leaves the count alone and marks the recreation
        // that follows, so recreation does not report zero activities.
        if (activity.isChangingConfigurations()) {
            this.configurationChanging = true;
        } else if (--this.startedActivityCount == 0) {
            ((ActivityCountListener) this.owner.target).onActivityCountZero();
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        // Pause, resume, save, start and stop events are only null-checked and never change the
        // count.
        Intrinsics.checkNotNullParameter(activity, "p0");
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "p0");
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "p0");
        Intrinsics.checkNotNullParameter(bundle, "p1");
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "p0");
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "p0");
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        Intrinsics.checkNotNullParameter(configuration, "p0");
        // A configuration change reported here also sets the flag, so the next create with a saved
        // Bundle is skipped even when no destroy saw isChangingConfigurations.
        this.configurationChanging = true;
    }

    /**
     * Low-memory events are ignored.
     */
    @Override
    public final void onLowMemory() {
    }
}

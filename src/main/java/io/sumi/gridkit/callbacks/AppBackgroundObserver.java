/*
 * Tracks whether the app is backgrounded in static fields shared by every instance, driven by
 * lifecycle stop and start events. Stop marks the app backgrounded and then does one of two
 * things: it notifies ActivityTracker's listener about the current activity and starts a new
 * BackgroundTimer, or, with no current activity, it flags a pending visibility change. Start
 * clears the flag and notifies the listener again.
 */
package io.sumi.gridkit.callbacks;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import io.sumi.griddiary.ActivityTracker;
import io.sumi.griddiary.BackgroundTimer;
import io.sumi.griddiary.DestroyAware;

public final class AppBackgroundObserver implements DestroyAware {
    /**
     * Starts true, so the app counts as backgrounded until the first start event arrives.
     */
    public static boolean inBackground = true;
    public static BackgroundTimer backgroundTimer;

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public final void onMoveToBackground() {
        boolean noActivity;
        Activity currentActivity = ActivityTracker.currentActivity;
        if (currentActivity != null) {
            ActivityTracker.listener.onVisibilityChanged(currentActivity);
            noActivity = false;
        } else {
            // No visible activity: remember the change for later and drop the timer
            ActivityTracker.visibilityChangePending = true;
            noActivity = true;
            backgroundTimer = null;
        }
        inBackground = true;
        if (noActivity) {
            return;
        }
        backgroundTimer = new BackgroundTimer();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onMoveToForeground() {
        inBackground = false;
        Activity it = ActivityTracker.currentActivity;
        if (it != null) {
            ActivityTracker.listener.onVisibilityChanged(it);
        }
    }
}

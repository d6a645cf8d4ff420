package io.sumi.griddiary;

import android.app.Activity;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's open screens (registered by LifecycleCallbacks as each is created) and the one in the
 * foreground, which AppBackgroundObserver tells {@link #listener} about when the app leaves or
 * comes back.
 */
public final class ActivityTracker {
    public static final List<Activity> activities = new ArrayList<>();
    public static Activity currentActivity;
    public static boolean visibilityChangePending;
    public static VisibilityListener listener = activity -> {
    };

    /** Told when the app goes to the background or comes back, with the screen in front. */
    public interface VisibilityListener {
        void onVisibilityChanged(Activity activity);
    }

    private ActivityTracker() {
    }

    public static void register(Activity activity) {
        activities.add(activity);
        if (!(activity instanceof LifecycleOwner)) {
            return;
        }
        ((LifecycleOwner) activity).getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onResume(LifecycleOwner owner) {
                currentActivity = activity;
            }

            @Override
            public void onDestroy(LifecycleOwner owner) {
                activities.remove(activity);
                if (currentActivity == activity) {
                    currentActivity = null;
                }
            }
        });
    }
}

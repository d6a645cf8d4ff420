/*
 * Keeps a process-wide record of the live activities and of the one last resumed, and decides when
 * the passcode lock must cover a screen coming back to the front. register adds each activity and
 * observes its lifecycle: onResume makes it current and calls listener while a return to the front
 * is still untaken, and onDestroy drops it. The listener reads AppBackgroundObserver's
 * inBackground flag and backgroundTimer, and clears the timer once a screen has taken the return.
 * All of this state is static and is shared by every screen.
 */
package io.sumi.griddiary;

import android.app.Activity;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycle;

import io.sumi.gridkit.auth.types.Login;
import io.sumi.gridkit.callbacks.AppBackgroundObserver;
import io.sumi.gridkit.fragment.AppLockFragment;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * The app's open screens (registered by LifecycleCallbacks as each is created) and the one in the
 * foreground, which AppBackgroundObserver tells {@link #listener} about when the app leaves or
 * comes back.
 */
public final class ActivityTracker {
    public static final List<Activity> activities = new ArrayList<>();
    public static Activity currentActivity;
    /**
     * A return to the front that no screen has taken yet: the app's start, or a stop with no screen
     * in front; the next screen to resume takes it.
     */
    public static boolean visibilityChangePending = true;
    /**
     * Shows the passcode lock on a screen that comes to the front after the lock's time away, or
     * on a new start. On the way out the screen is already stopped: nothing is shown.
     */
    public static VisibilityListener listener = activity -> {
        BackgroundTimer timer = AppBackgroundObserver.backgroundTimer;
        boolean newStart = visibilityChangePending;
        // When the screen cannot show a dialog yet, nothing is cleared. The timer and the pending
        // flag survive, so the next screen to resume calls this listener again and retries.
        if (AppBackgroundObserver.inBackground || !(activity instanceof BaseActivity)
                || ((BaseActivity) activity).getSupportFragmentManager().isStateSaved()) {
            return;
        }
        // Clearing both marks the return as taken, so later resumes of other screens during the
        // same visit do not lock again.
        AppBackgroundObserver.backgroundTimer = null;
        visibilityChangePending = false;
        // For example, with lock.duration 1 the delay is 60 000 ms: 70 s away locks, 30 s away
        // does not, and a new start always locks.
        if (newStart || timer != null && timer.elapsedMillis() >= lockDelayMillis()) {
            showLockIfNeeded(activity);
        }
    };

    /** The time away after which the lock shows ("lock.duration": 5 s, 1 min, 5 min, 30 days). */
    public static long lockDelayMillis() {
        // The stored long is cast to int before the switch, and 0 or any unlisted value falls to 5
        // s. Case 3 is 30 × 24 × 60 × 60 000 = 2 592 000 000 ms, which is past the int range, so
        // the leading long literal keeps the product from overflowing.
        switch ((int) new LongPreference("lock.duration", 0).get(0L).longValue()) {
            case 1:
                return 60_000L;
            case 2:
                return 5 * 60_000L;
            case 3:
                return 30L * 24 * 60 * 60_000L;
            default:
                return 5_000L;
        }
    }

    /** Puts the lock over the screen when a passcode is set and the member has premium, unless it is up already. */
    public static void showLockIfNeeded(Activity activity) {
        String code = new StringPreference("lock.code", 0).get();
        Login.DataBasic user = SessionHolder2.currentUser;
        boolean premium = false;
        if (user != null && Intrinsics.areEqual(user.getMembership_status(), "premium")) {
            String expiresAt = user.getExpires_at();
            premium = expiresAt != null && IntrinsicMeasureUtils.isSet(DateFormats.iso, expiresAt);
        }
        // An unset or empty code never locks. The tag lookup keeps a second lock dialog from
        // stacking on one already showing.
        if (code != null && !code.isEmpty() && premium && activity instanceof BaseActivity
                && ((BaseActivity) activity).getSupportFragmentManager().findFragmentByTag("lock") == null) {
            AppLockFragment lock = AppLockFragment.Companion.newInstance(AppLockFragment.Mode.AUTH);
            lock.show(((BaseActivity) activity).getSupportFragmentManager(), "lock");
        }
    }

    /** Told when the app goes to the background or comes back, with the screen in front. */
    public interface VisibilityListener {
        void onVisibilityChanged(Activity activity);
    }

    private ActivityTracker() {
    }

    public static void register(Activity activity) {
        // Screens of an earlier application object are gone (the app was started anew in this
        // process, as test runners do).
        activities.removeIf(open -> open.getApplication() != activity.getApplication());
        activities.add(activity);
        // Only LifecycleOwner screens get the observer below. Any other screen stays listed but is
        // never made current or removed on destroy by this class.
        if (!(activity instanceof LifecycleOwner)) {
            return;
        }
        ((LifecycleOwner) activity).getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onResume(LifecycleOwner owner) {
                currentActivity = activity;
                // The app came to the front with no screen the listener could take (none, or one
                // that was stopped or can't show the lock).
                if (visibilityChangePending || AppBackgroundObserver.backgroundTimer != null) {
                    listener.onVisibilityChanged(activity);
                }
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

/*
 * Recreates every live activity so that each one rebuilds with the current settings.
 */
package io.sumi.griddiary;

import android.app.Activity;

import java.util.ArrayList;

/** Recreates every open screen, so that each shows the language and theme now picked. */
public final class ActivityRefresher {
    private ActivityRefresher() {
    }

    public static void refreshAll() {
        // The list is copied first, so removals from ActivityTracker.activities during recreation
        // cannot disturb the loop.
        for (Activity activity : new ArrayList<>(ActivityTracker.activities)) {
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                activity.recreate();
            }
        }
    }
}

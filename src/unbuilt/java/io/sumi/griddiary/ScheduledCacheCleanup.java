/*
 * Starts cache cleanup tasks on an executor, and skips the work with an already completed outcome
 * when there is nothing to do.
 */
package io.sumi.griddiary;

import android.content.Context;

import java.util.Set;
import java.util.concurrent.Executor;

public final class ScheduledCacheCleanup implements CleanupTrigger, Marker5 {
    public final Context context;
    public final CacheDbHelper dbHelper;
    public final Executor executor;
    public final ProviderHandle callback;
    public final Set keys;

    public ScheduledCacheCleanup(Context context, String str, Set set, ProviderHandle providerHandle, Executor executor) {
        this.dbHelper = new CacheDbHelper(1, context, str);
        this.keys = set;
        this.executor = executor;
        this.callback = providerHandle;
        this.context = context;
    }

    public final void cleanup() {
        // An empty key set or storage that is not ready ends the call at once without touching the
        // executor; the outcome of either path is discarded.
        if (this.keys.size() <= 0) {
            FileNames.immediate(null);
            return;
        }
        if (!StorageChecks.isReady(this.context)) {
            FileNames.immediate(null);
            return;
        }
        CleanupTask task = new CleanupTask(this, 1);
        FileNames.runAsync(this.executor, task);
    }

    public final Outcome cleanupAsync() {
        // Unlike cleanup, this checks only storage readiness, not the key set, and hands the
        // caller the outcome of cleanup task kind 0.
        if (!StorageChecks.isReady(this.context)) {
            return FileNames.immediate("");
        }
        CleanupTask task = new CleanupTask(this, 0);
        return FileNames.runAsync(this.executor, task);
    }
}

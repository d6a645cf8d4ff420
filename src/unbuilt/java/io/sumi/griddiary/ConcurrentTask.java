/*
 * Runs one of two jobs as a Callable, chosen by kind. Kind 0 hands out the next job-scheduler id,
 * which is kept in a WorkDatabase preference. Any other kind loads a Lottie composition for a raw
 * resource id. The owner is cast to the type that the chosen branch needs, so kind and owner must
 * match when the task is built.
 */
package io.sumi.griddiary;

import android.content.Context;

import androidx.work.impl.WorkDatabase;

import com.airbnb.lottie.LottieAnimationView;

import java.util.concurrent.Callable;
import kotlin.jvm.internal.Intrinsics;

public final class ConcurrentTask implements Callable {
    public final int kind;
    public final Object owner;
    public final int limit;

    /**
     * Note the argument order: the second parameter becomes limit and the third becomes kind.
     */
    public ConcurrentTask(Object obj, int i, int i2) {
        this.kind = i2;
        this.owner = obj;
        this.limit = i;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                ContinuationCallback continuationCallback = (ContinuationCallback) this.owner;
                Intrinsics.checkNotNullParameter(continuationCallback, "this$0");
                WorkDatabase workDatabase = (WorkDatabase) continuationCallback.database;
                Long l = workDatabase.preferenceDao().getLongValue("next_job_scheduler_id");
                // A missing preference reads as 0, so the very first call returns id 0.
                int longValue = l != null ? (int) l.longValue() : 0;
                int i = this.limit;
                int i2 = 0;
                // The following id is stored before the range check, and Integer.MAX_VALUE wraps
                // to 0 instead of overflowing. For example, a stored 5 with limit 10 saves 6 and
                // returns 5.
                int i3 = longValue == Integer.MAX_VALUE ? 0 : longValue + 1;
                workDatabase.preferenceDao().insertPreference(new Preference("next_job_scheduler_id", (long) i3));
                // A negative id or one above limit returns 0. For example, a stored 12 with limit
                // 10 returns 0, and the stored value ends up as 1.
                if (longValue >= 0 && longValue <= i) {
                    i2 = longValue;
                } else {
                    // out of range: restart the stored id at 1
                    workDatabase.preferenceDao().insertPreference(new Preference("next_job_scheduler_id", 1L));
                }
                return Integer.valueOf(i2);
            default:
                final LottieAnimationView lottieAnimationView = (LottieAnimationView) this.owner;
                boolean z = lottieAnimationView.cacheComposition;
                int i4 = this.limit;
                // With caching on, the lookup uses a key built from the context and the resource
                // id; otherwise a null key is passed.
                if (z) {
                    Context context = lottieAnimationView.getContext();
                    return CompositionLoader.fromCache(CompositionLoader.rawResCacheKey(context, i4), i4, context);
                }
                return CompositionLoader.fromCache(null, i4, lottieAnimationView.getContext());
        }
    }
}

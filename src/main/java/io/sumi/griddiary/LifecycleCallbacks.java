/*
 * Activity lifecycle hook that reacts only to activity creation, rejecting a null activity and
 * then registering the new activity with ActivityTracker.
 */
package io.sumi.griddiary;

import android.app.Activity;
import android.os.Bundle;
import kotlin.jvm.internal.Intrinsics;

public final class LifecycleCallbacks extends ActivityLifecycleAdapter {
    @Override // io.sumi.griddiary.ActivityLifecycleAdapter
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // read only for its side effect of loading StartupFlags
        int flags = StartupFlags.value;
        ActivityTracker.register(activity);
    }
}

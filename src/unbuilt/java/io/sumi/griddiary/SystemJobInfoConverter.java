/*
 * Holds a LazyThreadSafety instance and a ComponentName for WorkManager's SystemJobService, built
 * from the application context; TAG is created once through Logs.tag.
 */
package io.sumi.griddiary;

import android.content.ComponentName;
import android.content.Context;

import androidx.work.impl.background.systemjob.SystemJobService;

public final class SystemJobInfoConverter {
    public static final String TAG = Logs.tag("SystemJobInfoConverter");
    public final LazyThreadSafety clock;
    public final ComponentName componentName;

    public SystemJobInfoConverter(Context context, LazyThreadSafety lazyThreadSafety) {
        this.clock = lazyThreadSafety;
        Context applicationContext = context.getApplicationContext();
        this.componentName = new ComponentName(applicationContext, SystemJobService.class);
    }
}

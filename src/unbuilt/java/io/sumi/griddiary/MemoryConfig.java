/*
 * Derives a memory scale factor for the device, using the activity service and display metrics: 4
 * below API 26, 1 from API 26 on, and 0 on low-RAM devices from API 26 on.
 */
package io.sumi.griddiary;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

public final class MemoryConfig {
    public static final int DEFAULT_SCALE = Build.VERSION.SDK_INT < 26 ? 4 : 1;
    public final ActivityManager activityManager;
    public final Context context;
    public float scale = DEFAULT_SCALE;
    public final ActionHandler metrics;

    public MemoryConfig(Context context) {
        this.context = context;
        this.activityManager = (ActivityManager) context.getSystemService("activity");
        this.metrics = new ActionHandler(this.context.getResources().getDisplayMetrics(), 9);
        // isLowRamDevice is checked only from API 26 on, so older devices keep 4.
        if (Build.VERSION.SDK_INT >= 26) {
            if (this.activityManager.isLowRamDevice()) {
                this.scale = 0.0f;
            }
        }
    }
}

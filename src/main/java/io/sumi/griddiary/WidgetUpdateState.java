/*
 * Keeps one process-wide pending flag and, on Android Q or later, ends the
 * "GlanceAppWidget::update" async trace with cookie 0, but only while that flag is set.
 */
package io.sumi.griddiary;

import android.os.Build;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class WidgetUpdateState {

    public static final AtomicBoolean updatePending = new AtomicBoolean(false);

    public static void updateGlanceWidgets() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && updatePending.get()) {
            TraceSections.INSTANCE.endAsyncTrace("GlanceAppWidget::update", 0);
        }
    }
}

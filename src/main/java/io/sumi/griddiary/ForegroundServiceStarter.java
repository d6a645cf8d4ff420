/*
 * Single shared instance that passes a service intent to Context.startForegroundService, after
 * which the started service must call startForeground promptly.
 */
package io.sumi.griddiary;

import android.content.Context;
import android.content.Intent;

/** Process-wide singleton. */
public final class ForegroundServiceStarter {
    public static final ForegroundServiceStarter INSTANCE = new ForegroundServiceStarter();

    public final void startForegroundService(Context context, Intent serviceIntent) {
        context.startForegroundService(serviceIntent);
    }
}

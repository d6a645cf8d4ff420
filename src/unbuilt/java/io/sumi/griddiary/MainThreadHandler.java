/*
 * Holds one shared IoScheduler that posts work through a Handler on the main looper.
 */
package io.sumi.griddiary;

import android.os.Handler;
import android.os.Looper;

public abstract class MainThreadHandler {
    public static final IoScheduler MAIN_HANDLER = new IoScheduler(new Handler(Looper.getMainLooper()));
}

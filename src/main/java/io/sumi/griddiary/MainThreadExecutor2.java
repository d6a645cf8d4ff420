/*
 * Executor singleton that runs each task on the Android main thread by posting it to a main-Looper
 * Handler.
 */
package io.sumi.griddiary;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public enum MainThreadExecutor2 implements Executor {
    INSTANCE;

    public static final Handler handler = new Handler(Looper.getMainLooper());

    MainThreadExecutor2() {
    }

    @Override
    public void execute(Runnable runnable) {
        handler.post(runnable);
    }
}

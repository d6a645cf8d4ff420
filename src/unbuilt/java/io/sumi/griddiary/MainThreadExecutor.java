/*
 * A process-wide singleton that hands Runnables to the Android main looper. getInstance creates it
 * once. post builds the main-thread handler the first time it is needed and then queues each task
 * on that handler.
 */
package io.sumi.griddiary;

import android.os.Looper;

public final class MainThreadExecutor extends AttrIds {
    public static final AsyncCounter handlerFactory = new AsyncCounter(0);
    public static volatile MainThreadExecutor instance;
    public final MainThreadDispatcher handlerHolder = new MainThreadDispatcher();

    /**
     * The volatile field lets the unlocked first check see a fully built instance. The second
     * check inside the lock stops two racing threads from each creating one.
     */
    public static MainThreadExecutor getInstance() {
        if (instance != null) {
            return instance;
        }
        synchronized (MainThreadExecutor.class) {
            if (instance == null) {
                instance = new MainThreadExecutor();
            }
        }
        return instance;
    }

    public final void post(Runnable runnable) {
        MainThreadDispatcher dispatcher = this.handlerHolder;
        // Lazily create the main-thread handler with double-checked locking.
        if (dispatcher.mainHandler == null) {
            synchronized (dispatcher.lock) {
                if (dispatcher.mainHandler == null) {
                    dispatcher.mainHandler = MainThreadDispatcher.createHandler(Looper.getMainLooper());
                }
            }
        }
        // After the first call, mainHandler is already set, so later posts skip the lock entirely.
        dispatcher.mainHandler.post(runnable);
    }
}

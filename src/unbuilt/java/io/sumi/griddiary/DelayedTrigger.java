/*
 * Posts a runnable to a main-looper handler after a delay and records when it was scheduled; every
 * instance shares one lazily built handler.
 */
package io.sumi.griddiary;

import android.os.Handler;

public abstract class DelayedTrigger {
    public static volatile CallbackHandler mainHandler2;
    public final Environment state2;
    public volatile long time;
    public final TaskDispatcher runnable;

    public abstract void onTick();

    public DelayedTrigger(Environment environment) {
        this.state2 = environment;
        AppDatabaseHolder.check(environment);
        this.runnable = new TaskDispatcher(this, environment, false, 21);
    }

    /**
     * Removes any pending post first, so one trigger has at most one queued; a negative delay only
     * cancels.
     */
    public final void postDelayed2(long j) {
        cancel();
        if (j >= 0) {
            this.state2.getClock().getClass();
            this.time = System.currentTimeMillis();
            // postDelayed returns false if the looper is quitting; the delay is then logged.
            if (!getHandler().postDelayed(this.runnable, j)) {
                this.state2.getMonitor().errorLog.log(j, "Failed to schedule delayed post. time");
            }
        }
    }

    public final void cancel() {
        this.time = 0;
        getHandler().removeCallbacks(this.runnable);
    }

    public final Handler getHandler() {
        if (mainHandler2 != null) {
            return mainHandler2;
        }
        CallbackHandler callbackHandler;
        // Double-checked locking; the volatile field lets the unlocked read above see a fully
        // built handler.
        synchronized (DelayedTrigger.class) {
            if (mainHandler2 == null) {
                mainHandler2 = new CallbackHandler(this.state2.getContext().getMainLooper(), 3);
            }
            callbackHandler = mainHandler2;
        }
        return callbackHandler;
    }
}

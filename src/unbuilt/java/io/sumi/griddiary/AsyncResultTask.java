/*
 * Holds the outcome of a Callable, run either at once on the calling thread or on a shared cached
 * thread pool, and lets callers register success and failure listeners. The outcome is stored once
 * through setResult, which then posts a runnable to the main-thread handler. A listener added
 * after the outcome exists is called at once with the stored value or error, and it is still kept
 * in its set. notifyFailure hands an exception to a snapshot of the failure listeners, or logs it
 * once when there are none.
 */
package io.sumi.griddiary;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class AsyncResultTask {
    public static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    public final LinkedHashSet successListeners = new LinkedHashSet<>(1);
    public final LinkedHashSet failureListeners = new LinkedHashSet<>(1);
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public volatile Result3 result = null;

    public AsyncResultTask(Callable callable, boolean runNow) {
        if (runNow) {
            try {
                // A failed cast or any throwable from call is stored as an error result instead of
                // escaping the constructor.
                this.setResult(((Result3) callable.call()));
            } catch (Throwable t) {
                this.setResult(new Result3(t));
            }
        } else {
            EXECUTOR.execute(new CallableRunner(this, callable, 0));
        }
    }

    public final void setResult(Result3 result) {
        // A second call throws, so each task keeps the first result it receives.
        if (this.result != null) {
            throw new IllegalStateException("A task may only be set once.");
        } else {
            this.result = result;
            MultiCaseRunnable r = new MultiCaseRunnable(this, 19);
            mainHandler.post(r);
        }
    }

    public final synchronized void addFailureListener(AsyncResultListener listener) {
        Result3 result = this.result;
        if (result != null) {
            Throwable error = result.error;
            if (error != null) {
                listener.onResult(error);
            }
        }

        failureListeners.add(listener);
    }

    public final synchronized void addSuccessListener(AsyncResultListener listener) {
        Result3 result = this.result;
        if (result != null) {
            Object value = result.value;
            if (value != null) {
                listener.onResult(value);
            }
        }

        successListeners.add(listener);
    }

    public final synchronized void notifyFailure(Throwable exception) {
        // Copying the set lets a listener add or remove listeners during its callback without
        // disturbing this loop.
        ArrayList listeners = new ArrayList(failureListeners);
        if (listeners.isEmpty()) {
            OnceLogger.warnOnceWithThrowable("Lottie encountered an error but no failure listener was added:", exception);
        } else {
            for (Object listener : listeners) {
                ((AsyncResultListener) listener).onResult(exception);
            }
        }
    }

    public final synchronized void removeListener(LottieViewResultListener listener) {
        failureListeners.remove(listener);
    }
}

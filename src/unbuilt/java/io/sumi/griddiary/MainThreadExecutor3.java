/*
 * Runs submitted tasks through a SerialExecutor built on the supplied ExecutorService, and exposes
 * a dispatcher derived from that same executor alongside a handler bound to the main looper.
 */
package io.sumi.griddiary;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;

public final class MainThreadExecutor3
        implements MarkerInterface2 {
    public final SerialExecutor executor;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final Dispatcher3 dispatcher;
    public final ExecutorDispatcher dispatchTask = new ExecutorDispatcher(this, 1);

    public MainThreadExecutor3(ExecutorService mainExecutorService) {
        executor = new SerialExecutor(mainExecutorService);
        dispatcher = DispatcherUtils.fromExecutor(executor);
    }

    public final void execute(Runnable task) {
        executor.execute(task);
    }
}

/*
 * Adapts several kinds of target to the Executor interface. The kind value decides how target is
 * cast and how a runnable is handed on: wrapped in a RunnableTask for an ExecutorService, posted
 * to a HandlerHolder's handler, posted to a CallbackHandler, or enqueued on a MeasurementHost
 * worker. The target must match the kind, or execute throws ClassCastException.
 */
package io.sumi.griddiary;

import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class ExecutorDispatcher implements Executor {
    public final int kind;
    public final Object target;

    public ExecutorDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (this.kind) {
            case 0:
                ((ExecutorService) this.target).execute(new RunnableTask(runnable, 1));
                return;
            case 1:
                ((HandlerHolder) this.target).handler.post(runnable);
                return;
            case 2:
                ((CallbackHandler) this.target).post(runnable);
                return;
            case 3:
                ((MeasurementHost) this.target).worker().enqueue(runnable);
                return;
            // Kind 4, set by the no-argument constructor, and any other unlisted kind post to a
            // CallbackHandler, as case 2 does.
            default:
                ((CallbackHandler) this.target).post(runnable);
                return;
        }
    }

    // Posts to the main looper.
    public ExecutorDispatcher() {
        this.kind = 4;
        // The handler is bound to the main looper, so runnables given to execute are queued there.
        CallbackHandler callbackHandler = new CallbackHandler(Looper.getMainLooper(), 2, false);
        Looper.getMainLooper();
        this.target = callbackHandler;
    }
}

/*
 * Executor that posts tasks to a UI target chosen by kind. With kind 0 it treats target as a
 * Handler and posts the task; with any other kind it wraps the task in a RunnableFrameCallback
 * posted to a Choreographer.
 */
package io.sumi.griddiary;

import android.os.Handler;
import android.view.Choreographer;

import java.util.concurrent.Executor;

public final class UiExecutor implements Executor {
    public final int kind;
    public final Object target;

    public UiExecutor(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable command) {
        switch (this.kind) {
            case 0:
                ((Handler) target).post(command);
                return;
            // target must be a Choreographer here, or the cast throws ClassCastException.
            default:
                RunnableFrameCallback frameCallback = new RunnableFrameCallback(command);
                ((Choreographer) target).postFrameCallback(frameCallback);
                return;
        }
    }
}

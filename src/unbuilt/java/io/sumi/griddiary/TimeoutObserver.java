/*
 * One observer class with three behaviours, chosen by kind and fixed by whichever constructor is
 * used. Kind 0 receives completion or an error from upstream and does not forward it at once. It
 * stores any error in payload and schedules itself on the TaskScheduler, so run later delivers
 * onError or onComplete downstream. Kinds 1 and 2 keep a source in payload and a SerialHandle in
 * timer. run subscribes this observer to that source, and errors and completion pass straight to
 * downstream. The AtomicReference itself holds the current upstream or scheduled handle, managed
 * through DisposableRefs.
 */
package io.sumi.griddiary;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class TimeoutObserver extends AtomicReference implements CompletionObserver, DisposableHandle, Runnable, ResultObserver {
    public final int kind;
    /**
     * For kind 2 the constructor casts the ResultObserver to AtomicReference. A ResultObserver
     * that is not also an AtomicReference therefore fails with ClassCastException at construction.
     */
    public final Object downstream;
    /**
     * For kind 0 this holds the pending error, or null for plain completion. For kinds 1 and 2 it
     * holds the source that run subscribes to.
     */
    public Object payload;
    /**
     * Holds the TaskScheduler for kind 0 and a SerialHandle for kinds 1 and 2.
     */
    public final Object timer;

    @Override // io.sumi.griddiary.DisposableHandle
    public final void dispose() {
        switch (this.kind) {
            case 0:
                DisposableRefs.dispose(this);
                break;
            case 1:
                // Kinds 1 and 2 also dispose the SerialHandle, so cancelling releases both the
                // handle held by this reference and whatever the SerialHandle holds.
                DisposableRefs.dispose(this);
                SerialHandle timerRef = (SerialHandle) this.timer;
                timerRef.getClass();
                DisposableRefs.dispose(timerRef);
                break;
            default:
                DisposableRefs.dispose(this);
                SerialHandle timerRef2 = (SerialHandle) this.timer;
                timerRef2.getClass();
                DisposableRefs.dispose(timerRef2);
                break;
        }
    }

    @Override // io.sumi.griddiary.CompletionObserver
    public final void onSubscribe(DisposableHandle handle) {
        switch (this.kind) {
            case 0:
                // Only kind 0 forwards onSubscribe downstream, and only when setOnce accepts the
                // first handle. Kinds 1 and 2 just store the handle.
                if (DisposableRefs.setOnce(this, handle)) {
                    ((CompletionObserver) this.downstream).onSubscribe(this);
                }
                break;
            case 1:
                DisposableRefs.setOnce(this, handle);
                break;
            default:
                DisposableRefs.setOnce(this, handle);
                break;
        }
    }

    @Override // io.sumi.griddiary.ResultObserver
    public void onSuccess(Object value) {
        ((ResultObserver) ((AtomicReference) this.downstream)).onSuccess(value);
    }

    @Override // io.sumi.griddiary.CompletionObserver
    public void onComplete() {
        switch (this.kind) {
            case 0:
                TaskScheduler scheduler = (TaskScheduler) this.timer;
                scheduler.getClass();
                // replace swaps the handle held in this reference for the scheduled task's handle.
                // A later dispose then cancels the pending delivery instead of the finished
                // upstream.
                DisposableRefs.replace(this, scheduler.schedule(this, TimeUnit.NANOSECONDS));
                break;
            default:
                ((CompletionObserver) this.downstream).onComplete();
                break;
        }
    }

    @Override // io.sumi.griddiary.CompletionObserver
    public final void onError(Throwable error) {
        switch (this.kind) {
            case 0:
                // The error is stored before scheduling so that run finds it when the scheduled
                // task executes.
                this.payload = error;
                TaskScheduler scheduler = (TaskScheduler) this.timer;
                scheduler.getClass();
                DisposableRefs.replace(this, scheduler.schedule(this, TimeUnit.NANOSECONDS));
                break;
            case 1:
                ((CompletionObserver) this.downstream).onError(error);
                break;
            default:
                ((ResultObserver) ((AtomicReference) this.downstream)).onError(error);
                break;
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 1:
                ((CompletionSource) this.payload).subscribe(this);
                break;
            case 2:
                ((ResultSource) this.payload).subscribe(this);
                break;
            default:
                Throwable error = (Throwable) this.payload;
                Object observer = this.downstream;
                if (error != null) {
                    // payload is cleared before delivery so the error is not kept alive after it
                    // has been passed on.
                    this.payload = null;
                    ((CompletionObserver) observer).onError(error);
                } else {
                    ((CompletionObserver) observer).onComplete();
                }
                break;
        }
    }

    /**
     * kind 1 wraps a CompletionSource, and run subscribes to it later.
     */
    public TimeoutObserver(CompletionObserver downstream, CompletionSource source) {
        this.kind = 1;
        this.downstream = downstream;
        this.payload = source;
        this.timer = new SerialHandle();
    }

    /**
     * kind 0 leaves payload null, which run treats as plain completion unless onError stores an
     * error first.
     */
    public TimeoutObserver(CompletionObserver downstream, TaskScheduler scheduler) {
        this.kind = 0;
        this.downstream = downstream;
        this.timer = scheduler;
    }

    public TimeoutObserver(ResultObserver downstream, ResultSource source) {
        this.kind = 2;
        this.downstream = (AtomicReference) downstream;
        this.payload = source;
        this.timer = new SerialHandle();
    }
}

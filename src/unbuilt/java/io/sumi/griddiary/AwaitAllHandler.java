/*
 * Completion handler for one child in an await-all group. A failure resumes the shared
 * continuation exceptionally; a success counts down the group's outstanding total. The job holder
 * shares that counter and the children array across all handlers, so only the handler whose
 * decrement reaches zero gathers every child's current value, in array order, and resumes with
 * that list.
 */
package io.sumi.griddiary;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AwaitAllHandler extends Node2 {
    /**
     * Gives atomic access to the volatile disposer field, so the completing thread can read it
     * without locking.
     */
    public static final AtomicReferenceFieldUpdater disposerUpdater = AtomicReferenceFieldUpdater.newUpdater(AwaitAllHandler.class, Object.class, "_disposer$volatile");
    public final CancellableContinuation continuation;
    private volatile Object _disposer$volatile;
    public Token handle;
    public final AtomicFieldHolder job;

    public AwaitAllHandler(AtomicFieldHolder job, CancellableContinuation continuation) {
        this.job = job;
        this.continuation = continuation;
    }

    @Override
    public final void onComplete(Throwable cause) {
        CancellableContinuation continuation = this.continuation;
        if (cause != null) {
            // A non-null token means this call won the resume; a null token means the continuation
            // had already resumed, so nothing else runs.
            Source2 token = continuation.tryResumeImpl(null, new CompletedExceptionally(false, cause));
            if (token != null) {
                continuation.completeResume(token);
                // The disposer may not be installed yet, and in that case no disposal happens
                // here.
                DisposeAllHandler disposer = (DisposeAllHandler) disposerUpdater.get(this);
                if (disposer != null) {
                    disposer.disposeAll();
                    return;
                }
            }

        } else {
            AtomicFieldHolder job = this.job;
            // The last child to finish resumes the continuation with all results
            if (AtomicFieldHolder.NOT_COMPLETED_UPDATER.decrementAndGet(job) == 0) {
                AvailableHolder[] children = job.children;
                // With three children, for example, the list holds their three current values in
                // order.
                ArrayList results = new ArrayList(children.length);
                int count = children.length;

                for(int i = 0; i < count; ++i) {
                    results.add(children[i].current());
                }

                continuation.resumeWith(results);
            }

        }
    }
}

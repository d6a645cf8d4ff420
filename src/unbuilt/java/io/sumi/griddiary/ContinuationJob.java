/*
 * Coroutine wrapper that forwards children, parents, outcome, fold, plus, iteration and suspended
 * runs to the JobImpl given at construction. Cancellation requests go to that JobImpl through
 * cancelImpl. An exception that does not cancel the job is passed to the coroutine exception
 * handler. registerHandler puts a single close handler into the JobImpl's atomic slot and runs it
 * at once if the slot already holds the ready marker.
 */
package io.sumi.griddiary;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class ContinuationJob extends CoroutineBase implements DisposableListener, ChannelHandle {
    public final JobImpl job;

    public ContinuationJob(Callback3 context, JobImpl job) {
        super(context, true);
        this.job = job;
    }

    @Override
    public final JobChildIterator iterator() {
        JobImpl job = this.job;
        // getClass on a null job throws NullPointerException, so this fails fast before the
        // iterator is built.
        job.getClass();
        return new JobChildIterator(job);
    }

    public final boolean cancelWithCause(Throwable cause) {
        // Returns whether the JobImpl accepted the cancellation, with cancelImpl's first flag
        // false.
        return this.job.cancelImpl(false, cause);
    }

    public final void registerHandler(CloseHandler handler) {
        JobImpl job = this.job;
        job.getClass();
        AtomicReferenceFieldUpdater updater;
        // Try to claim the empty slot. If compareAndSet fails but the slot reads null again,
        // retry. Otherwise go on to inspect what the slot now holds.
        do {
            updater = JobImpl.closeHandlerUpdater;
            if (updater.compareAndSet(job, null, handler)) {
                return;
            }
        } while (updater.get(job) == null);
        // The slot is taken: if it holds the ready marker, claim it and run the handler right away.
        Object current;
        while (true) {
            current = updater.get(job);
            SymbolMarker ready = HandlerMarkers.HANDLER_READY;
            if (current != ready) {
                break;
            }
            SymbolMarker invoked = HandlerMarkers.HANDLER_INVOKED;
            // If the swap from ready to invoked fails while the slot still reads ready, retry. If
            // the slot changed, the outer loop reads it again.
            do {
                if (updater.compareAndSet(job, ready, invoked)) {
                    handler.invoke(job.getCloseCause());
                    return;
                }
            } while (updater.get(job) == ready);
        }
        // A slot that is neither null nor ready holds either the invoked marker, meaning an
        // earlier handler already ran, or another handler object. Both cases throw.
        if (current == HandlerMarkers.HANDLER_INVOKED) {
            throw new IllegalStateException("Another handler was already registered and successfully invoked");
        }
        throw new IllegalStateException(("Another handler is already registered: " + current).toString());
    }

    @Override
    public final ChannelClause getChildren() {
        return this.job.getChildren();
    }

    @Override
    public final Object labelRemovalCompleted(LabelRemovalProgressReceiver labelRemovalProgressReceiver) {
        final JobImpl job = this.job;
        job.getClass();
        // Waiting is left to JobImpl.awaitImpl, and its result is returned unchanged.
        Object awaitImpl = JobImpl.awaitImpl(job, labelRemovalProgressReceiver);
        SuspensionState suspensionState = SuspensionState.COROUTINE_SUSPENDED;
        return awaitImpl;
    }

    @Override
    public final Object fold(SuspendHandle handle, Object value) {
        return this.job.fold(handle, value);
    }

    @Override
    public final Object plus(Object other) {
        return this.job.plus(other);
    }

    @Override
    public final void cancelInternal(CancellationException cancellationException) {
        // A coroutine that is already cancelled is left alone. A null cause is replaced with a
        // JobCancelledException built from the final state and this object, so cancelChildren
        // never receives null.
        if (isCancelled()) return;

        if (cancellationException == null) {
            cancellationException = new JobCancelledException(getFinalState(), null, this);
        }
        cancelChildren(cancellationException);
    }

    @Override
    public final Object runSuspend(SuspendFunctionRef coroutineScope) {
        return this.job.runSuspend(coroutineScope);
    }

    @Override
    public final void cancelChildren(CancellationException cause) {
        // Cancels the JobImpl with cancelImpl's first flag true, then calls notifyCancelled with
        // the same cause.
        this.job.cancelImpl(true, cause);
        notifyCancelled(cause);
    }

    @Override
    public final Object getOutcome() {
        return this.job.getOutcome();
    }

    @Override
    public final ChannelClause getParents() {
        return this.job.getParents();
    }

    @Override
    public final void handleException(boolean propagateCancellation, Throwable exception) {
        // The exception is first offered to the JobImpl as a cancellation cause. It reaches
        // handleCoroutineException with this coroutine's context only when that returns false and
        // propagateCancellation is false.
        boolean cancelled = this.job.cancelImpl(false, exception);
        if (cancelled || propagateCancellation) {
            return;
        }

        CoroutineExceptions.handleCoroutineException(context, exception);
    }

    @Override
    public final void completeWith(Object obj) {
        UnitValue unit = (UnitValue) obj;
        // The argument must be a UnitValue or the cast throws ClassCastException. The JobImpl is
        // completed with null in every case.
        this.job.completeInternal(null);
    }

}

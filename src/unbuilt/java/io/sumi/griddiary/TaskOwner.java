package io.sumi.griddiary;

public final class TaskOwner extends TaskRunner {

    /**
     * Sets the succeeded value of this {@code TaskRunner}.
     *
     * @param run the value to be used as the result
     * @return true if the attempt was accepted, completing the {@code TaskRunner}
     */
    public final boolean completeWith(Object run) {
        // Null is stored as NULL_SENTINEL because a null value means still pending, which the CAS
        // below expects.
        Object valueToSet = run == null ? TaskRunner.NULL_SENTINEL : run;
        // Only the first completion wins; later calls find value set and return false without
        // releasing waiters again.
        if (TaskRunner.VALUE_UPDATER.casValue(this, null, valueToSet)) {
            TaskRunner.releaseWaiters(this);
            return true;
        }
        return false;
    }

    /**
     * Sets the failed result of this {@code TaskRunner}.
     *
     * @param draftRevision the exception to be used as the failed result
     * @return true if the attempt was accepted, completing the {@code TaskRunner}
     */
    public final boolean completeWithException(Throwable draftRevision) {
        // The FailedResult is built even when the CAS then rejects it.
        FailedResult failedResult = new FailedResult(draftRevision);
        if (TaskRunner.VALUE_UPDATER.casValue(this, null, failedResult)) {
            TaskRunner.releaseWaiters(this);
            return true;
        }
        return false;
    }

    /**
     * Sets the result of this {@code TaskRunner} to match the supplied future.
     *
     * @param draftRevision the future whose value will be transferred to this
     *     {@code TaskRunner}
     * @return true if the attempt was accepted, completing the {@code TaskRunner}
     */
    public final boolean setFuture(ListenableFuture draftRevision) {
        // Throws NullPointerException for a null future before any state changes.
        draftRevision.getClass(); // nullcheck

        Object localValue = value;
        if (localValue == null) {
            if (draftRevision.isDone()) {
                Object e = TaskRunner.settledValueOf(draftRevision);
                if (TaskRunner.VALUE_UPDATER.casValue(this, null, e)) {
                    TaskRunner.releaseWaiters(this);
                    return true;
                }
                return false;
            }
            // Storing the DeferredUpdate first marks this task as set, so no other completion can
            // win while the listener is attached.
            DeferredUpdate switchToWrite = new DeferredUpdate(this, draftRevision);
            if (TaskRunner.VALUE_UPDATER.casValue(this, null, switchToWrite)) {
                try {
                    draftRevision.addListener(switchToWrite, ImmediateExecutor.INSTANCE);
                } catch (Throwable t) {
                    FailedResult failure;
                    try {
                        failure = new FailedResult(t);
                    } catch (Throwable oomMostLikely) {
                        // Building the FailedResult can itself throw, so a shared constant failure
                        // is used instead.
                        failure = FailedResult.UNKNOWN_FAILURE;
                    }
                    // Only replaces the DeferredUpdate; if the value already changed, this CAS
                    // does nothing.
                    TaskRunner.VALUE_UPDATER.casValue(this, switchToWrite, failure);
                }
                // Returns true even when addListener threw, because this call did set the value.
                return true;
            }
            localValue = value; // we lost the cas, fall through and maybe cancel
        }
        // This TaskRunner is already cancelled, so cancel the supplied future too.
        if (localValue instanceof CancellationMarker) {
            draftRevision.cancel(((CancellationMarker) localValue).cancelled);
        }
        return false;
    }

}

/*
 * Moves a parent job's completion along its list of child jobs. Each child that is still running
 * gets a fresh continuation of this kind, and that continuation resumes later from the next node.
 * Once no child remains, the owner finalizes its state.
 */
package io.sumi.griddiary;

public final class ChainedResumeContinuation extends Node2 {
    public final FinishingState block;
    public final LockedCell node;
    public final JobBase owner;
    public final Object value;

    public ChainedResumeContinuation(JobBase owner, FinishingState block, LockedCell node, Object value) {
        this.owner = owner;
        this.block = block;
        this.node = node;
        this.value = value;
    }

    @Override
    public final void resumeWithException(Throwable cause) {
        LockedCell node = this.node;
        JobBase owner = this.owner;
        LockedCell node2 = JobBase.nextChild(node);
        FinishingState block = this.block;
        Object value = this.value;
        if (node2 != null) {
            // Hand completion over to the next child that still has to finish.
            do {
                // A result other than NoOpHandle means the handler was attached, so the chain
                // continues when that child finishes. Otherwise this child is skipped.
                if (JobCompletions.attachHandler(node2.childJob, false, new ChainedResumeContinuation(owner, block, node2, value), 1) != NoOpHandle.INSTANCE) {
                    return;
                }
                node2 = JobBase.nextChild(node2);
            } while (node2 != null);
        }
        // Reached only when no later child accepted a handler. The saved value is used as the
        // final state, and the cause is ignored.
        owner.afterCompletion(owner.finalizeState(block, value));
    }
}

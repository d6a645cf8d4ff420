/*
 * Keeps a suspended SuspendRunner.runSuspend call's state across suspension points: label, loop
 * index and count, the split parts, and the current item and text. On resumption it stores the
 * incoming result and hands itself back to the runner.
 */
package io.sumi.griddiary;

public final class SuspendContinuation13 extends BaseContinuation {
    public int label;
    public String[] parts;
    public int index;
    public int count;
    public Object result;
    public PendingItem item;
    public String text;
    public final SuspendRunner runner;

    public SuspendContinuation13(SuspendRunner suspendRunner, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.runner = suspendRunner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the continuation as resumed before re-entering the runner
        this.label |= Integer.MIN_VALUE;
        // The runner receives null and 0 for its other arguments; it reads its real state from
        // this continuation's fields, starting with result.
        return SuspendRunner.runSuspend(this.runner, null, 0, this);
    }
}

/*
 * Continuation frame for a SuspendTask, whose fields hold the state across suspensions. On each
 * resume it stores the result, marks flags and reruns the task body with null arguments and this
 * frame last.
 */
package io.sumi.griddiary;

public final class SuspendingContinuation2 extends BaseContinuation {
    public final SuspendTask body;
    public Object result;
    public OwnerHandle owner;
    public StateHandle state;
    public FrameHandle frame;
    public ErrorHandle error;
    public SuspendTask next;
    public int index;
    public int flags;
    public Object value;

    public SuspendingContinuation2(SuspendTask body, BaseContinuation completion) {
        super(completion);
        this.body = body;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only the sign bit and keeps the others; for example flags 3 becomes
        // Integer.MIN_VALUE | 3.
        this.flags |= Integer.MIN_VALUE;
        return this.body.run(null, null, null, null, null, this);
    }
}

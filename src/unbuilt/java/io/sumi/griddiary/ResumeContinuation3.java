/*
 * A suspended runWithDelay call on owner. On resume, invokeSuspend stores the incoming value and
 * calls runWithDelay again with this same continuation.
 */
package io.sumi.griddiary;

public final class ResumeContinuation3 extends BaseContinuation {
    public int continuationState;
    public ExceptionReporter continuationMapping;
    /**
     * Overwritten on each resume with the value passed to invokeSuspend.
     */
    public Object result;
    public final GridZoomController owner;

    public ResumeContinuation3(GridZoomController owner, Completion completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of continuationState, then re-enters runWithDelay with this
        // continuation.
        this.continuationState |= 0x80000000;
        return this.owner.runWithDelay(0L, null, this);
    }
}

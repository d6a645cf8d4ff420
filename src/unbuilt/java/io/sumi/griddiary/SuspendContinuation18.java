/*
 * A continuation that stores the resumed result and re-enters its owner's resume routine with
 * itself.
 */
package io.sumi.griddiary;

public final class SuspendContinuation18 extends BaseContinuation {

    public int label;
    public SuspendHelper helper;
    public Object result;
    public final SuspendHelper owner;

    public SuspendContinuation18(SuspendHelper helper, BaseContinuation completion) {
        super(completion);
        this.owner = helper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label while keeping its low bits, then hands this object back to
        // resume.
        label |= Integer.MIN_VALUE;
        return SuspendHelper.resume(owner, this);
    }
}

/*
 * Holds continuation state for a suspend body: invokeSuspend stores the resumed result, marks
 * label, and re-enters body.run with this object.
 */
package io.sumi.griddiary;

public final class SuspendLambda2 extends BaseContinuation {
    public final SuspendBody body;
    public Object result;
    public int label;
    public SuspendBody owner;
    public SuspendScope scope;

    public SuspendLambda2(SuspendBody b, BaseContinuation c) {
        super(c);
        this.body = b;
    }

    @Override
    public final Object invokeSuspend(Object arg) {
        this.result = arg;
        // OR-ing with Integer.MIN_VALUE sets only the top bit and leaves the lower 31 bits of
        // label unchanged.
        this.label |= Integer.MIN_VALUE;
        return body.run(this);
    }
}

/*
 * Suspend-state holder for ContinuationOwner.resumeBody, keeping the resume result, a label, a
 * scope, four argument slots and two saved values between resumptions.
 */
package io.sumi.griddiary;

public final class ContinuationRunner extends BaseContinuation {
    public int label;
    public final ContinuationOwner this$0;
    public Object result;
    public LookupScope scope;
    public ContinuationOwner stateOwner;
    public ArgumentValue firstArgument;
    public ArgumentValue secondArgument;
    public ArgumentValue thirdArgument;
    public ArgumentValue fourthArgument;
    public Object savedValue;
    public Object savedResult;

    public ContinuationRunner(ContinuationOwner owner, BaseContinuation completion) {
        super(completion);
        this.this$0 = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label is set before re-entering resumeBody, which gets null arguments
        // and this object as its final parameter.
        this.label |= Integer.MIN_VALUE;
        return ContinuationOwner.resumeBody(this.this$0, null, null, null, null, this);
    }
}

/*
 * Holds the resume label and result for a suspended WidgetContent.onUpdate call, and invokeSuspend
 * re-enters onUpdate, passing itself in.
 */
package io.sumi.griddiary;

public final class SuspendContinuation7 extends ContinuationImpl {
    public int label;
    public Object result;
    public final WidgetContent this$0;

    public SuspendContinuation7(WidgetContent arkWidgetUtils, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = arkWidgetUtils;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stored first so the re-entered onUpdate can read the resumed value.
        this.result = obj;
        // Mark the continuation as resumed before re-entering the suspended call
        this.label |= Integer.MIN_VALUE;
        return this.this$0.onUpdate(null, null, this);
    }
}

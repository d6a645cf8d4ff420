/*
 * Continuation tied to an owning AppWidgetBase: on resumption it records the incoming result, sets
 * the top bit of label while keeping its lower bits, and hands itself back to
 * AppWidgetBase.resume.
 */
package io.sumi.griddiary;

public final class ResumableContinuation3 extends BaseContinuation {
    public int label;
    public AppWidgetBase L$0;
    public Object result;
    public final AppWidgetBase this$0;

    public ResumableContinuation3(AppWidgetBase $owner, BaseContinuation $completion) {
        super($completion);
        this.this$0 = $owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= 0x80000000;
        // Returns whatever resume produced: either its result or the suspension marker.
        return AppWidgetBase.resume(this.this$0, this);
    }
}

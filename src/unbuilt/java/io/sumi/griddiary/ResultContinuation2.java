/*
 * Holds the suspended state of loadExcludedCalendars. On resume it stores the result and re-enters
 * that method with itself as the continuation.
 */
package io.sumi.griddiary;

public final class ResultContinuation2 extends BaseContinuation {
    public int label;
    public Object result;
    public final ArrangementKind this$0;

    public ResultContinuation2(ArrangementKind settingsRepository, BaseContinuation continuation) {
        super(continuation);
        this.this$0 = settingsRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit on the label lets the re-entered method recognise this frame as a
        // resumption rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadExcludedCalendars(this);
    }
}

/*
 * Continuation for SuspendingWorker.run that holds the resumed result and a state word.
 */
package io.sumi.griddiary;

public final class SuspendContinuation3 extends BaseContinuation {
    public final SuspendingWorker coroutine;
    public PendingStep nextCont;
    public Object result;
    public int state;
    public SuspendingWorker worker;
    public StepTarget target;

    public SuspendContinuation3(SuspendingWorker worker, BaseContinuation continuation) {
        super(continuation);
        this.coroutine = worker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The result is stored before run is re-entered so that run can read it from this object.
        this.result = obj;
        // The top bit of state is set before each resumption, while the lower bits are left as
        // they were.
        this.state |= Integer.MIN_VALUE;
        return SuspendingWorker.run(this.coroutine, null, this);
    }
}

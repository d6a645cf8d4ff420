/*
 * Suspend lambda that checks a ViewportHint against the owning PagerSource's configured threshold.
 * It returns true when the negated first offset or the negated last offset exceeds that threshold.
 * invoke creates a copy holding the hint and runs it at once, without suspending.
 */
package io.sumi.griddiary;

public final class SuspendInvoker extends SuspendFunctionRef implements Function2 {
    public Object input;
    public final PagerSource owner;

    public SuspendInvoker(PagerSource pagerSource, Continuation continuation) {
        super(2, continuation);
        this.owner = pagerSource;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SuspendInvoker suspendInvoker = new SuspendInvoker(this.owner, continuation);
        // The hint is stored as input on the new copy, and invokeSuspend reads it from there, so
        // create must run before invokeSuspend.
        suspendInvoker.input = obj;
        return suspendInvoker;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SuspendInvoker) create((ViewportHint) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        LazyKt.throwOnFailure(obj);
        ViewportHint viewportHint = (ViewportHint) this.input;
        // Offsets are negated before comparing: with threshold 3, offsetFirst -5 gives 5 > 3 and
        // returns true, while offsetFirst 2 and offsetLast -3 give -2 and 3, neither above 3, so
        // false.
        int first = viewportHint.offsetFirst * -1;
        int threshold = this.owner.config.threshold;
        return first > threshold || viewportHint.offsetLast * -1 > threshold;
    }
}

/*
 * Wraps a callback as a three-argument suspend lambda that never suspends: invoke makes a new
 * instance bound to the given continuation, stores the float and runs invokeSuspend at once, which
 * rethrows a failed result and otherwise passes the boxed float to the callback.
 */
package io.sumi.griddiary;

public final class FloatValueContinuation extends SuspendFunctionRef implements ComposableLambda2 {
    public float value;

    public final Element2 $callback;

    public FloatValueContinuation(Element2 callback, SuspendContinuation continuation) {
        super(3, continuation);
        $callback = callback;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object f, Object obj) {
        // The second argument must be a Number; the first, the coroutine scope, is ignored.
        float floatValue = ((Number) f).floatValue();
        FloatValueContinuation floatValueContinuation = new FloatValueContinuation($callback, (SuspendContinuation) obj);
        floatValueContinuation.value = floatValue;
        return floatValueContinuation.invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(obj);
        $callback.invoke(new Float(value));
        return UnitValue.INSTANCE;
    }
}

/*
 * Three-argument suspend lambda whose body is picked by kind. invoke reads the second argument and
 * builds a fresh instance of the same kind, with the third argument as its continuation. It runs
 * that instance's invokeSuspend at once with UnitValue and returns UnitValue. invokeSuspend
 * behaves the same for every kind: it hands its argument to ResultChecks.throwOnFailure and then
 * returns UnitValue.
 */
package io.sumi.griddiary;

public final class CoroutineLambda2 extends SuspendFunctionRef implements ComposableLambda2 {
    // Selects which of the four lambda bodies this instance runs.
    public final int kind;

    public CoroutineLambda2(int i, CoroutineContinuation continuation, int i2) {
        super(i, continuation);
        this.kind = i2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (this.kind) {
            case 0:
                // Every kind does only this check before returning UnitValue; the four cases are
                // identical.
                ResultChecks.throwOnFailure(obj);
                return unitValue;
            case 1:
                ResultChecks.throwOnFailure(obj);
                return unitValue;
            case 2:
                ResultChecks.throwOnFailure(obj);
                return unitValue;
            default:
                ResultChecks.throwOnFailure(obj);
                return unitValue;
        }
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        switch (this.kind) {
            case 0: {
                // A new instance bound to the caller's continuation is created rather than reusing
                // this one, and its body runs immediately.
                CoroutineLambda2 lambda = new CoroutineLambda2(3, (CoroutineContinuation) third, 0);
                UnitValue unitValue = UnitValue.INSTANCE;
                lambda.invokeSuspend(unitValue);
                return unitValue;
            }
            case 1: {
                // The cast throws ClassCastException if the second argument is not a
                // DurationValue; kind 3 does the same.
                long value = ((DurationValue) second).value;
                CoroutineLambda2 lambda = new CoroutineLambda2(3, (CoroutineContinuation) third, 1);
                UnitValue unitValue = UnitValue.INSTANCE;
                lambda.invokeSuspend(unitValue);
                return unitValue;
            }
            case 2: {
                ((Number) second).floatValue();
                CoroutineLambda2 lambda = new CoroutineLambda2(3, (CoroutineContinuation) third, 2);
                UnitValue unitValue = UnitValue.INSTANCE;
                lambda.invokeSuspend(unitValue);
                return unitValue;
            }
            default: {
                long value = ((DurationValue) second).value;
                CoroutineLambda2 lambda = new CoroutineLambda2(3, (CoroutineContinuation) third, 3);
                UnitValue unitValue = UnitValue.INSTANCE;
                lambda.invokeSuspend(unitValue);
                return unitValue;
            }
        }
    }
}

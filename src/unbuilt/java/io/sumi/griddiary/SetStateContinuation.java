/*
 * Coroutine body that writes a renderer into a mutable state. invoke builds a fresh instance bound
 * to the given continuation and runs its body at once.
 */
package io.sumi.griddiary;

public final class SetStateContinuation extends SuspendFunctionRef implements Function2 {
    public final MutableState state;
    public final MarkdownRenderer value;

    public SetStateContinuation(MutableState mutableState, MarkdownRenderer markdownRenderer, Continuation continuation) {
        // Arity 2 matches invoke's two arguments, the scope and the continuation.
        super(2, continuation);
        this.state = mutableState;
        this.value = markdownRenderer;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SetStateContinuation(this.state, this.value, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SetStateContinuation created = (SetStateContinuation) create((CoroutineScope2) obj, (Continuation) obj2);
        UnitValue unitValue = UnitValue.INSTANCE;
        created.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure rethrows when the incoming result is a failure, so the state is written
        // only on success. The body never suspends.
        LazyKt.throwOnFailure(obj);
        this.state.setValue(this.value);
        return UnitValue.INSTANCE;
    }
}

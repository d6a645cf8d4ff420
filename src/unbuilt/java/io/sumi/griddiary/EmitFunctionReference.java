/*
 * Shared function reference that calls emit on a SuspendFunction2 receiver with a value and a
 * continuation.
 */
package io.sumi.griddiary;

public final class EmitFunctionReference
extends FunctionReference
implements ComposableLambda2 {
    public static final EmitFunctionReference INSTANCE = new EmitFunctionReference(3, SuspendFunction2.class, "emit", "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);

    public EmitFunctionReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object receiver, Object value, Object continuation) {
        // Receiver and continuation are cast, so wrong types throw ClassCastException; emit's
        // result is returned as is.
        return ((SuspendFunction2)receiver).emit(value, (Continuation)continuation);
    }
}

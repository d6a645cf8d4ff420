/*
 * Emitter that ignores the value it is given and always throws the throwable from its constructor.
 * It rethrows through an unchecked cast, so emit can throw checked exceptions without declaring
 * them.
 */
package io.sumi.griddiary;

public final class ThrowingContinuation implements SuspendFunction2 {
    public final Throwable throwable;

    public ThrowingContinuation(Throwable th) {
        this.throwable = th;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        try {
            throw this.throwable;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

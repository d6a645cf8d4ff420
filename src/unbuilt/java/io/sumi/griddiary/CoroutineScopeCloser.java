/*
 * Wraps a non-null context as a scope that can also be closed, for example by try-with-resources;
 * close passes the context to StreamUtils.cancel with null as the second argument.
 */
package io.sumi.griddiary;

public final class CoroutineScopeCloser implements AutoCloseable, CoroutineScope2 {
    public final Callback3 coroutineContext;

    public CoroutineScopeCloser(Callback3 context) {
        // Throws through NullSafety at once if the context is null, so getCoroutineContext never
        // returns null.
        NullSafety.checkParameterNotNull(context, "coroutineContext");
        this.coroutineContext = context;
    }

    @Override
    public final void close() {
        StreamUtils.cancel(this.coroutineContext, null);
    }

    @Override
    public final Callback3 getCoroutineContext() {
        return this.coroutineContext;
    }
}

/*
 * Wraps a Callback3 as a CoroutineScope2, exposing it as the coroutine context and including it in
 * the toString output.
 */
package io.sumi.griddiary;

public final class CoroutineScope implements CoroutineScope2 {
    public final Callback3 coroutineContext;

    public CoroutineScope(Callback3 callback3) {
        this.coroutineContext = callback3;
    }

    @Override
    public final Callback3 getCoroutineContext() {
        return this.coroutineContext;
    }

    @Override
    public final String toString() {
        return "CoroutineScope(coroutineContext=" + this.coroutineContext + ")";
    }
}

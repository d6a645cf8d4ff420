/*
 * Wraps a MutableState so that reads and writes go straight to the delegate while also exposing a
 * fixed Callback3 as its coroutine context; it stores no value of its own.
 */
package io.sumi.griddiary;

public final class ContextualValue implements ContextHolder, MutableState {
    public final Callback3 context;
    public final MutableState delegate;

    public ContextualValue(MutableState mutableState, Callback3 callback3) {
        this.context = callback3;
        this.delegate = mutableState;
    }

    @Override // io.sumi.griddiary.ContextHolder
    public final Callback3 getCoroutineContext() {
        return this.context;
    }

    @Override // io.sumi.griddiary.MutableState
    public final Object getValue() {
        return this.delegate.getValue();
    }

    @Override // io.sumi.griddiary.MutableState
    public final void setValue(Object obj) {
        this.delegate.setValue(obj);
    }
}

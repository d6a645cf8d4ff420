/*
 * Holds a value and copies it into an ObservableState, which also keeps the callback passed to
 * setCallback; setValue marks that state as having a value.
 */
package io.sumi.griddiary;

import kotlin.jvm.internal.Intrinsics;

public final class DeferredValue {
    public final ObservableState state = new ObservableState();
    public Object value;

    public final void setCallback(ValueSource value) {
        Intrinsics.checkNotNullParameter(value, "value");
        ObservableState state = this.state;
        state.getClass();
        state.callback = value;
    }

    public final void setValue(Object value) {
        this.value = value;
        ObservableState state = this.state;
        state.value = value;
        state.hasValue = true;
    }

}

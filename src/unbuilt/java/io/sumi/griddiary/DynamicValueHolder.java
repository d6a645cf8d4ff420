/*
 * DynamicValue backed by one ObservableState: evaluating it reads the state's current value, and
 * equality and hashing follow the state, so two holders of equal states count as the same value.
 */
package io.sumi.griddiary;

public final class DynamicValueHolder implements DynamicValue {
    public final ObservableState state;

    public DynamicValueHolder(ObservableState stateState) {
        this.state = stateState;
    }

    @Override
    public final boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        if (!(that instanceof DynamicValueHolder)) {
            return false;
        }
        DynamicValueHolder dynamicValueHolder = (DynamicValueHolder) that;
        return this.state.equals(dynamicValueHolder.state);
    }

    @Override
    public final int hashCode() {
        return this.state.hashCode();
    }

    @Override
    public final Object evaluate(LocalValueMap state) {
        // The LocalValueMap argument is ignored; the result depends only on what the held state
        // contains when this is called.
        return this.state.getValue();
    }

    @Override
    public final String toString() {
        return "DynamicValueHolder(state=" + this.state + ')';
    }
}

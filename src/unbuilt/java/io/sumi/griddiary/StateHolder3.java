/*
 * A mutable holder for one StateValue that starts at StateValues.DEFAULT. A copy gets the same
 * StateValue reference, so the copy and the original can then be set independently.
 */
package io.sumi.griddiary;

public final class StateHolder3 implements CopyableState {
    public StateValue state = StateValues.DEFAULT;

    @Override
    public final CopyableState copy() {
        StateHolder3 chCopy = new StateHolder3();
        chCopy.state = state;
        return chCopy;
    }

    @Override
    public final void setState(StateValue state) {
        this.state = state;
    }

    @Override
    public final StateValue getState() {
        return state;
    }
}

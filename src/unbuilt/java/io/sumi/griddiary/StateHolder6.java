package io.sumi.griddiary;

/**
 * Wraps one StateValue in a final field set once by the constructor.
 */
public final class StateHolder6 {
    public final StateValue state;

    public StateHolder6(StateValue state) {
        this.state = state;
    }
}

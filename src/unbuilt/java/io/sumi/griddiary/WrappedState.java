/*
 * Concrete AbstractState subclass that only forwards its owner to the superclass.
 */
package io.sumi.griddiary;

public final class WrappedState extends AbstractState {
    public WrappedState(StateOwner owner) {
        super(owner);
    }
}

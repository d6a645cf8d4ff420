/*
 * Condition that is satisfied when the owner matcher accepts the state's current value at the
 * fixed index.
 */
package io.sumi.griddiary;

public final class DelegatingPredicate implements Condition {
    public final IndexedMatcher owner;
    public final FlowState state;
    public final int index;

    public DelegatingPredicate(IndexedMatcher owner, FlowState state, int index) {
        this.owner = owner;
        this.state = state;
        this.index = index;
    }

    @Override
    public final boolean isSatisfied() {
        // The value is read fresh on each check, so the result follows the state as it changes.
        StateEntry value = (StateEntry) this.state.value;
        return owner.matches(value, index);
    }
}

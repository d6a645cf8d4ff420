/*
 * Immutable pair of one FirstState and one SecondState, both fixed at construction.
 */
package io.sumi.griddiary;

public final class StatePair {
    public final FirstState first;
    public final SecondState second;

    public StatePair(FirstState firstState, SecondState secondState) {
        this.first = firstState;
        this.second = secondState;
    }
}

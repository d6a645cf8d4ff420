/*
 * Holds a lifecycle owner together with a state holder in two final fields.
 */
package io.sumi.griddiary;

public final class Pair4 {
    public final LifecycleOwner first;
    public final StateHolder second;

    public Pair4(LifecycleOwner first, StateHolder second) {
        this.first = first;
        this.second = second;
    }
}

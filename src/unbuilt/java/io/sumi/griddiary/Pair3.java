/*
 * Immutable pair holding one LeftValue and one RightValue, both set once in the constructor.
 */
package io.sumi.griddiary;

public final class Pair3 {
    public final LeftValue first;
    public final RightValue second;

    public Pair3(LeftValue first, RightValue second) {
        this.first = first;
        this.second = second;
    }
}

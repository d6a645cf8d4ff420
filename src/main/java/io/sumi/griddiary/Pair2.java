/*
 * Groups two untyped objects into a pair whose references are fixed at construction.
 */
package io.sumi.griddiary;

public final class Pair2 {
    public final Object first;
    public final Object second;

    public Pair2(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}

/*
 * Holds an immutable pair of millisecond timestamps; it does not check whether start precedes end.
 */
package io.sumi.griddiary;

public final class Interval {
    public final long startMillis;
    public final long endMillis;

    public Interval(long startMillis, long endMillis) {
        this.startMillis = startMillis;
        this.endMillis = endMillis;
    }
}

/*
 * Immutable holder of a Timeline, an int index and a long timestamp taken from the constructor's
 * third argument.
 */
package io.sumi.griddiary;

public final class TimedValue {

    public final long timestamp;
    public final int  index;

    public final Timeline value;
    public TimedValue(Timeline canvas, int i, long pointerId) {
        this.value = canvas;
        this.index = i;
        this.timestamp = pointerId;
    }
}

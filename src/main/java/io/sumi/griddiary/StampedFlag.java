/*
 * Immutable holder of a label, a boolean and a timestamp; the constructor takes the timestamp
 * first, then the label, then the flag.
 */
package io.sumi.griddiary;

public final class StampedFlag {
    public final String label;
    public final boolean flag;
    public final long timestamp;

    public StampedFlag(long timestamp, String origin, boolean value) {
        this.label = origin;
        this.flag = value;
        this.timestamp = timestamp;
    }
}

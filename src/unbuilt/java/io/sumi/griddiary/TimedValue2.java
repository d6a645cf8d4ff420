/*
 * Pairs a long timestamp with a TimedValue payload in final fields.
 */
package io.sumi.griddiary;

public final class TimedValue2 {
    public final TimedValue payload;
    public final long timestamp;

    public TimedValue2(long timestamp, TimedValue payload) {
        this.timestamp = timestamp;
        this.payload = payload;
    }
}

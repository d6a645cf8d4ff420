/*
 * Twenty float samples with nanosecond timestamps, plus head, count and last value.
 */
package io.sumi.griddiary;

public final class SampleBuffer {
    public final float[] values = new float[20];
    public final long[] timeNanos = new long[20];

    public float lastValue = 0.0f;
    public int head = 0;
    public int count = 0;

}

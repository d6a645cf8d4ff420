package io.sumi.griddiary;

/**
 * Immutable record of one media sample: its position, its time in microseconds and whether it is a
 * keyframe.
 */
public final class SampleInfo {
    public final int index;
    public final boolean isKeyframe;
    public final long timeUs;

    public SampleInfo(int i, long j, boolean z) {
        this.timeUs = j;
        this.isKeyframe = z;
        this.index = i;
    }
}

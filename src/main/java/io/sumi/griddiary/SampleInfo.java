/*
 * Immutable value tying a sample index to its timeUs time and keyframe flag, all fixed in the
 * constructor.
 */
package io.sumi.griddiary;

public final class SampleInfo {
    public final int index;
    public final boolean isKeyframe;
    public final long timeUs;

    public SampleInfo(int index, long timeUs, boolean isKeyframe) {
        this.timeUs = timeUs;
        this.isKeyframe = isKeyframe;
        this.index = index;
    }
}

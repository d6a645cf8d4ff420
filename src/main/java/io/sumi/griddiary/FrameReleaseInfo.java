/*
 * Holds two mutable longs, releaseTimeNs and earlyUs, set by the constructors; the no-argument one
 * starts both at one large negative value rather than zero.
 */
package io.sumi.griddiary;

public final class FrameReleaseInfo {
    public long releaseTimeNs;
    public long earlyUs;

    public FrameReleaseInfo(int i, long earlyUs, long releaseTimeNs) {
        this.earlyUs = earlyUs;
        this.releaseTimeNs = releaseTimeNs;
    }

    public FrameReleaseInfo() {
        this.earlyUs = -9223372036854775807L;
        this.releaseTimeNs = -9223372036854775807L;
    }

    /**
     * This constructor leaves both times at 0, unlike the no-argument one.
     */
    public FrameReleaseInfo(int i) {
    }
}

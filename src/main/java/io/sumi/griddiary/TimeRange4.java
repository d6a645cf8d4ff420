package io.sumi.griddiary;

public final class TimeRange4 {
    public long endUs;
    public long startUs;

    public TimeRange4(int i, long start, long end) {
        this.startUs = start;
        this.endUs = end;
    }

    public TimeRange4() {
        this.startUs = -9223372036854775807L;
        this.endUs = -9223372036854775807L;
    }

    /**
     * This constructor leaves both bounds at 0, unlike the no-argument one.
     */
    public TimeRange4(int i) {
    }
}

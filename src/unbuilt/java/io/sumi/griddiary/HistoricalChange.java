/*
 * Immutable record of an uptime, a position and an extra long; toString leaves out extra and
 * renders position through OffsetFormat.describe.
 */
package io.sumi.griddiary;

public final class HistoricalChange {
    public final long uptimeMillis;
    public final long position;
    public final long extra;

    public HistoricalChange(long j, long j2, long j3) {
        this.uptimeMillis = j;
        this.position = j2;
        this.extra = j3;
    }

    public final String toString() {
        return "HistoricalChange(uptimeMillis=" + this.uptimeMillis + ", position=" + OffsetFormat.describe(this.position) + ')';
    }
}

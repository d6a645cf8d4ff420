/*
 * Time source whose duration is read from the shared holder's durationUs on each call, so later
 * changes to the holder show through.
 */
package io.sumi.griddiary;

public final class DurationProvider extends TimeSourceBase {
    public final DurationHolder source;

    public DurationProvider(DurationHolder durationHolder, TimeSource3 timeSource3) {
        super(timeSource3);
        this.source = durationHolder;
    }

    @Override // io.sumi.griddiary.TimeSourceBase
    public final long getDurationUs() {
        return this.source.durationUs;
    }
}

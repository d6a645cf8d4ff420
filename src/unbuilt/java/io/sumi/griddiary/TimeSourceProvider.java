/*
 * A seekable time source: createSource returns a pair holding the same TimeStamp, built from j and
 * 0L, twice. Its unset time is -9223372036854775807.
 */
package io.sumi.griddiary;

public final class TimeSourceProvider implements TimeSource3 {
    @Override
    public final ObjectPair2 createSource(long j) {
        TimeStamp timeStamp = new TimeStamp(j, 0L);
        return new ObjectPair2(timeStamp, timeStamp);
    }

    @Override
    public final long getUnsetTime() {
        return -9223372036854775807L;
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }
}

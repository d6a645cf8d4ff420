/*
 * Maps playback times to file positions through two parallel arrays. The sizes array holds unit
 * indices and the offsets array holds byte positions. One unit lasts durationUs divided by
 * timeScale. seekPoints converts a time into a unit, looks that unit up in sizes, and returns
 * either one exact point or a bracketing pair built by seekPointAt. The constructor accepts only
 * kind 1 or 2 and derives two tag values from the stream number.
 */
package io.sumi.griddiary;

public final class TimeIndex {
    public int cursor;
    public final long durationUs;
    public long[] offsets;
    public final Reader source;
    public int[] sizes;
    public final int timeScale;
    public int count;
    public int lastIndex;
    public int firstIndex;
    public int current;
    public final int trailer;
    public final int header;

    public TimeIndex(int i, int i2, long j, int i3, Reader reader) {
        StreamUtils.checkArgument(i2 == 1 || i2 == 2);
        this.durationUs = j;
        this.timeScale = i3;
        this.source = reader;
        // two ASCII digits of the stream number in the low 16 bits
        int digits = (((i % 10) + 48) << 8) | ((i / 10) + 48);
        // The kind chooses the constant in the upper bits. A trailer exists only for kind 2 and is
        // -1 otherwise.
        this.header = (i2 == 2 ? 1667497984 : 1651965952) | digits;
        this.trailer = i2 == 2 ? digits | 0x62640000 : -1;
        // Both arrays start with 512 entries and stay index-aligned.
        this.offsets = new long[512];
        this.sizes = new int[512];
    }

    public final SeekPoints seekPoints(long j) {
        // For example, with durationUs 1,000,000 and timeScale 25 one unit lasts 40,000, so a time
        // of 100,000 falls in unit 2.
        int binarySearch = (int) (j / ((this.durationUs * 1) / this.timeScale));
        int binarySearch2 = Config.binarySearch(this.sizes, binarySearch, true, true);
        // An exact match returns the same point as both bounds.
        if (this.sizes[binarySearch2] == binarySearch) {
            SeekPoint seekPointAt = seekPointAt(binarySearch2);
            return new SeekPoints(seekPointAt, seekPointAt);
        }
        SeekPoint seekPointAt2 = seekPointAt(binarySearch2);
        int i = binarySearch2 + 1;
        // The following entry becomes the upper bound only while it lies inside the arrays.
        // Otherwise the lower point is returned twice.
        if (i < this.offsets.length) {
            return new SeekPoints(seekPointAt2, seekPointAt(i));
        }
        return new SeekPoints(seekPointAt2, seekPointAt2);
    }

    public final SeekPoint seekPointAt(int i) {
        // The time is the unit duration times the stored unit, for example 40,000 × 3 = 120,000,
        // paired with the offset at the same index.
        return new SeekPoint(((this.durationUs * 1) / this.timeScale) * ((long) this.sizes[i]), this.offsets[i]);
    }
}

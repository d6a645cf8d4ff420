/*
 * Builds a LongSpan from a start value up to Long.MAX_VALUE and holds two shared static instances.
 */
package io.sumi.griddiary;

public final class RangeFactory {
    public static final SharedHelper PRIMARY_INSTANCE = new SharedHelper(25);
    public static final SmallIntHolder SECONDARY_INSTANCE = new SmallIntHolder(26);

    public static LongSpan openRange(int i, long j) {
        long j2 = j;
        // Bit 0 of i replaces the start with zero; e.g. openRange(1, 5) spans 0 to Long.MAX_VALUE.
        if ((i & 1) != 0) {
            j2 = 0;
        }
        return new LongSpan(j2, Long.MAX_VALUE);
    }
}

/*
 * Comparable key built from a swatch's lowest flag bit and a rank flag; compareTo chains
 * isHighPriority and then hasFlag through ScoreBuilder.ORDER and returns the result's ordinal.
 */
package io.sumi.griddiary;

public final class SortKey implements Comparable {
    public final boolean hasFlag;
    public final boolean isHighPriority;

    public SortKey(Swatch color, int rank) {
        // Only bit 0 of flags counts; for example, flags 6 gives false and 7 gives true.
        final boolean hasFlag = (color.flags & 1) != 0;
        this.hasFlag = hasFlag;
        this.isHighPriority = HashUtils.readFlag(rank, false);
    }

    @Override
    public int compareTo(Object other) {
        final SortKey that = (SortKey) other;
        return ScoreBuilder.ORDER
                .compareBooleans(this.isHighPriority, that.isHighPriority)
                .compareBooleans(this.hasFlag, that.hasFlag)
                .ordinal();
    }
}

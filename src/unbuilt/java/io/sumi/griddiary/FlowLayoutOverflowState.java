/*
 * Holds the settings for a flow layout's collapse indicator. Two thresholds are fixed at
 * construction, and setLines fills in two measured sizes. getIndicator uses the line count, the
 * cross-axis size and the collapsed flag to pick which measured size to show, if any. Both
 * measured sizes stay null until setLines fills them. equals and hashCode use only the two
 * thresholds.
 */
package io.sumi.griddiary;

public final class FlowLayoutOverflowState {
    public PackedSize firstMeasure;
    public PackedSize secondMeasure;
    public final int minLinesToShowCollapse;
    public final int minCrossAxisSizeToShowCollapse;
    public TableProvider firstCache;
    public TableProvider secondCache;
    public Measurables firstLine;
    public Measurables secondLine;

    public FlowLayoutOverflowState(int minLinesToShowCollapse, int minCrossAxisSizeToShowCollapse) {
        this.minLinesToShowCollapse = minLinesToShowCollapse;
        this.minCrossAxisSizeToShowCollapse = minCrossAxisSizeToShowCollapse;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FlowLayoutOverflowState)) {
            return false;
        }
        FlowLayoutOverflowState other = (FlowLayoutOverflowState) obj;
        if (minLinesToShowCollapse != other.minLinesToShowCollapse) {
            return false;
        }
        return minCrossAxisSizeToShowCollapse == other.minCrossAxisSizeToShowCollapse;
    }

    /**
     * Measures each non-null line: the narrowed constraint gives the minimum intrinsic height, and
     * that height gives the minimum intrinsic width, so each PackedSize pairs a height with the
     * width that fits it. A null argument leaves that slot as it was.
     */
    public final void setLines(Measurables measurables, Measurables measurables2, long constraints) {
        long j = Lazies.scale(1, constraints);
        if (measurables != null) {
            Tracing tracing = FlowLayoutDefaults.tracing;
            int intrinsicHeight = measurables.minIntrinsicHeight(LongMath.narrow(j));
            firstMeasure = new PackedSize(PackedSize.pack(intrinsicHeight, measurables.minIntrinsicWidth(intrinsicHeight)));
            // The slot's cached table is dropped whenever its measure is replaced.
            firstCache = null;
            firstLine = measurables instanceof Measurables ? measurables : null;
        }
        if (measurables2 != null) {
            Tracing tracing = FlowLayoutDefaults.tracing;
            int intrinsicHeight = measurables2.minIntrinsicHeight(LongMath.narrow(j));
            this.secondMeasure = new PackedSize(PackedSize.pack(intrinsicHeight, measurables2.minIntrinsicWidth(intrinsicHeight)));
            secondCache = null;
            secondLine = measurables2 instanceof Measurables ? measurables2 : null;
        }
    }

    @Override
    public final int hashCode() {
        // Combines the same switch value used by getIndicator with both thresholds, the fields
        // equals compares.
        return (((FilePathUtils.decrement(2) * 31) + this.minLinesToShowCollapse) * 31) + this.minCrossAxisSizeToShowCollapse;
    }

    /**
     * Cases 0 and 1 never show an indicator. Case 2 shows the first measure only when collapsed.
     * Case 3 can also show the second measure when expanded. Any other value throws.
     */
    public final PackedSize getIndicator(final int currentLines, final int crossAxisSize, final boolean isCollapsed) {
        switch (FilePathUtils.decrement(2)) {
            case 0:
            case 1:
                return null;
            case 3:
                boolean z = true;
                if (isCollapsed) {
                    return this.firstMeasure;
                }
                // This counts one extra line. With a minimum of 3, currentLines 2 passes because 3
                // is not below 3, while currentLines 1 fails and returns null.
                if (currentLines + 1 < this.minLinesToShowCollapse) {
                    z = false;
                }
                if (z && crossAxisSize >= this.minCrossAxisSizeToShowCollapse) {
                    return this.secondMeasure;
                }
                return null;
            case 2:
                if (isCollapsed) {
                    return this.firstMeasure;
                }
                return null;
            default:
                throw new ChainedCauseException(11);
        }
    }

    @Override
    public final String toString() {
        return FilePathUtils.appendAndClose(FilePathUtils.concatBuilder("FlowLayoutOverflowState(type=", "Clip", ", minLinesToShowCollapse=")
                .append(minLinesToShowCollapse).append(", minCrossAxisSizeToShowCollapse="), minCrossAxisSizeToShowCollapse, ')');
    }
}

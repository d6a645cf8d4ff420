/*
 * Implements Metrics with fixed values: start and bottom return 16, end returns 2, top returns
 * Float.MAX_VALUE, and the packed getters return 0, 300 and 400.
 */
package io.sumi.griddiary;

public final class DefaultTuningConfig implements Metrics {
    @Override
    public final float getBottom() {
        return 16.0f;
    }

    @Override
    public final float getEnd() {
        return 2.0f;
    }

    @Override
    public final long getPackedExtent() {
        return 0L;
    }

    @Override
    public final long getPackedOffset() {
        return 300L;
    }

    @Override
    public final float getStart() {
        return 16.0f;
    }

    @Override
    public final float getTop() {
        return Float.MAX_VALUE;
    }

    @Override
    public final long getPackedSize() {
        return 400L;
    }
}

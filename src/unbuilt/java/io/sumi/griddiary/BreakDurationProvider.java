/*
 * Supplies a long on demand by asking the captured PaintData for its duration with the captured
 * flag, so every get call reads the value afresh.
 */
package io.sumi.griddiary;

public final class BreakDurationProvider implements LongProvider {
    public final PaintData owner;
    public final boolean flag;

    public BreakDurationProvider(PaintData paintData, boolean flag) {
        this.owner = paintData;
        this.flag = flag;
    }

    @Override
    public final long get() {
        return this.owner.getDuration(this.flag);
    }
}

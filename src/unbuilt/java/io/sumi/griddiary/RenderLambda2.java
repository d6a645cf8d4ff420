/*
 * Stores a modifier, two long time values, a ratio and two int codes, and on invoke passes them
 * with the composition content to ArcDrawer.draw. Only mode is changed on the way: its lowest bit
 * is set before withFlag, while flags goes through as stored.
 */
package io.sumi.griddiary;

public final class RenderLambda2 extends AbstractLambda implements Function2 {
    public final Modifier handler;
    public final long startTime;
    public final float ratio;
    public final long interval;
    public final int flags;
    public final int mode;

    public RenderLambda2(Modifier modifier, long startTime, float ratio, long interval, int flags,
                         int mode) {
        super(2);
        this.handler = modifier;
        this.startTime = startTime;
        this.ratio = ratio;
        this.interval = interval;
        this.flags = flags;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        ComposeContent composeContent = (ComposeContent) obj;
        int mode = this.mode;
        ((Number) changed).intValue();
        // Mode 0 becomes 1 and mode 4 becomes 5 before withFlag. Unboxing changed on the line
        // above throws for a null or non-Number argument.
        int changedFlags = ModalBottomSheetFactory.withFlag(mode | 1);
        long startTime = this.startTime;
        float ratio = this.ratio;
        ArcDrawer.draw(handler, startTime, ratio, interval, composeContent, flags,
                changedFlags);
        return UnitValue.INSTANCE;
    }
}

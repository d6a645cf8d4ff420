/*
 * Composable body that captures every argument for TimelineOverlayDrawer.draw and replays it when
 * invoked with a composer and a change mask.
 */
package io.sumi.griddiary;

public final class SlotContentLambda extends AbstractLambda implements Function2 {
    public final Modifier modifier;
    public final TimelineSelectMode scope;
    public final MutableState slotState;
    public final Clip items;
    public final Pointer slot;
    public final long timestamp;
    public final float start;
    public final float end;
    public final Overlay shape;
    public final ComposableLambda colors;

    public SlotContentLambda(Modifier modifier, TimelineSelectMode timelineSelectMode, MutableState mutableState, Clip clip, Pointer pointer, long j, float f, float f2, Overlay overlay, ComposableLambda composableLambda) {
        super(2);
        this.modifier = modifier;
        this.scope = timelineSelectMode;
        this.slotState = mutableState;
        this.items = clip;
        this.slot = pointer;
        this.timestamp = j;
        this.start = f;
        this.end = f2;
        this.shape = overlay;
        this.colors = composableLambda;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ComposeContent composer = (ComposeContent) p1;
        ComposerImpl composer2;
        // Under the Compose convention, low bits equal to 2 mean no inputs changed; for example, a
        // mask of 6 (6 & 3 = 2) skips the group while the composer is skipping, and a mask of 7 (7
        // & 3 = 3) draws.
        if ((((Number) p2).intValue() & 3) == 2 && (composer2 = (ComposerImpl) composer).getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            // The captured values go in constructor order, with the composer and a fixed flags
            // value last.
            TimelineOverlayDrawer.draw(this.modifier, this.scope, this.slotState, this.items, this.slot, this.timestamp, this.start, this.end, this.shape, this.colors, composer, 384);
        }
        // Both paths return the Unit singleton.
        return UnitValue.INSTANCE;
    }
}

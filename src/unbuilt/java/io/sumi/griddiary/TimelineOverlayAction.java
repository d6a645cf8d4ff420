/*
 * Captures eleven drawing inputs when it is constructed and replays them as a two-argument
 * callback. When invoked, it takes the composition context from its first argument, derives
 * changed flags from $zoom, and passes everything to TimelineOverlayDrawer.draw. It then returns
 * UnitValue.INSTANCE. The second argument is never read. The captured fields are final, so every
 * invocation draws with the same inputs.
 */
package io.sumi.griddiary;

public final class TimelineOverlayAction extends Lambda implements Function2 {

    public final TimelineSelectMode $callback;
    public final float $endDate;
    public final float $scale;
    public final Clip $gradient;
    public final Modifier $modifier;
    public final long $overlay;
    public final Overlay $shape;
    public final ComposableLambda $content;
    public final Pointer $startDate;
    public final ModeFilter $uiParams;
    public final int $zoom;

    public TimelineOverlayAction(Modifier $modifier, TimelineSelectMode $callback, ModeFilter $uiParams, Clip $gradient, Pointer $startDate, long $overlay, float $endDate, float $scale, Overlay $shape, ComposableLambda $content, int $zoom) {
        // Passes 2 to Lambda, matching the two parameters invoke accepts.
        super(2);
        this.$modifier = $modifier;
        this.$callback = $callback;
        this.$uiParams = $uiParams;
        this.$gradient = $gradient;
        this.$startDate = $startDate;
        this.$overlay = $overlay;
        this.$endDate = $endDate;
        this.$scale = $scale;
        this.$shape = $shape;
        this.$content = $content;
        this.$zoom = $zoom;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // The first argument must be a ComposeContent, otherwise the cast throws
        // ClassCastException.
        ComposeContent composeContent = (ComposeContent) o;
        // Sets the lowest bit of $zoom before deriving the flags, so a $zoom of 4 is passed as 5.
        int changedFlags = ModalBottomSheetFactory.changedFlags(this.$zoom | 1);
        Modifier modifier = this.$modifier;
        TimelineSelectMode timelineSelectMode = this.$callback;
        ModeFilter modeFilter = this.$uiParams;
        Clip gradient = this.$gradient;
        Pointer pointer = this.$startDate;
        long overlay = this.$overlay;
        float endDate = this.$endDate;
        float scale = this.$scale;
        Overlay shape = this.$shape;
        ComposableLambda composableLambda = this.$content;
        // The arguments keep their constructor order, with the composition context and the flags
        // added at the end.
        TimelineOverlayDrawer.draw(modifier, timelineSelectMode, modeFilter, gradient, pointer, overlay, endDate, scale, shape, composableLambda, composeContent, changedFlags);
        return UnitValue.INSTANCE;
    }
}

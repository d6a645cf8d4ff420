/*
 * Packs two paint callbacks into one class and chooses between them with kind. Both branches set
 * the lowest bit of $changed, derive flags from it, and pass the captured values plus the
 * composition context to TimelineOverlayPainter. They differ only in the painter method they call
 * and in how they cast $modifier. Each call returns UnitValue.INSTANCE, and the second argument is
 * never read.
 */
package io.sumi.griddiary;

public final class TimelineSelectAction implements Function2 {
    /**
     * Typed as Object because its runtime type depends on kind: a TimelineOverlay for kind 0 and a
     * Modifier for any other kind.
     */
    public final Object $modifier;
    public final ActivityState $onSelect;
    public final ResultCallback $onShareFilter;
    public final long $overlay;
    public final ModeFilter $timelineSelectMode;
    public final TimelineSelectState $timelineSelectState;
    public final int $changed;
    public final int kind;

    public TimelineSelectAction(Object $modifier, ModeFilter $timelineSelectMode, TimelineSelectState $timelineSelectState, long $overlay, ActivityState $onSelect, ResultCallback $onShareFilter, int $changed, int kind) {
        super();
        this.kind = kind;
        this.$modifier = $modifier;
        this.$timelineSelectMode = $timelineSelectMode;
        this.$timelineSelectState = $timelineSelectState;
        this.$overlay = $overlay;
        this.$onSelect = $onSelect;
        this.$onShareFilter = $onShareFilter;
        this.$changed = $changed;
    }

    @Override
    public final Object invoke(Object composeContent, Object integer) {
        int changedFlags;
        // Only 0 selects paint, and any other value, such as 1 or 7, falls through to
        // paintModifier.
        switch (this.kind) {
            case 0:
                changedFlags = ModalBottomSheetFactory.changedFlags(this.$changed | 1);
                // If kind is 0 but $modifier is not a TimelineOverlay, this cast throws
                // ClassCastException.
                TimelineOverlayPainter.paint((TimelineOverlay) this.$modifier, this.$timelineSelectMode, this.$timelineSelectState, this.$overlay, this.$onSelect, this.$onShareFilter, (ComposeContent) composeContent, changedFlags);
                return UnitValue.INSTANCE;
            default:
                changedFlags = ModalBottomSheetFactory.changedFlags(this.$changed | 1);
                // This cast requires $modifier to be a Modifier for every kind other than 0.
                TimelineOverlayPainter.paintModifier((Modifier) this.$modifier, this.$timelineSelectMode, this.$timelineSelectState, this.$overlay, this.$onSelect, this.$onShareFilter, (ComposeContent) composeContent, changedFlags);
                return UnitValue.INSTANCE;
        }
    }
}

/*
 * Two-argument composable callback that renders one of two composables, chosen by the constructor
 * that built it. Mode 0 draws TintedIcon from an icon source, a modifier and a long. Mode 1 draws
 * SlotContent from a long, an AlignmentPair and a ComposableLambda. The first argument is used as
 * the composer, and the second must be a Number.
 */
package io.sumi.griddiary;

public final class SlotContentLambda2 extends AbstractLambda implements Function2 {
    public final int $flags;
    /**
     * Holds the IconSource in mode 0 and the AlignmentPair in mode 1, while $state holds the
     * Modifier or the ComposableLambda. invoke's casts therefore rely on mode matching the
     * constructor.
     */
    public final Object $slotContent;
    public final Object $state;
    public final long $stateId;
    public final int mode;

    public SlotContentLambda2(long stateId, AlignmentPair slotContent, ComposableLambda state, int flags) {
        super(2);
        this.mode = 1;
        this.$stateId = stateId;
        this.$slotContent = slotContent;
        this.$state = state;
        this.$flags = flags;
    }

    public SlotContentLambda2(IconSource iconSource, Modifier modifier, long stateId, int flags) {
        super(2);
        this.mode = 0;
        this.$slotContent = iconSource;
        this.$state = modifier;
        this.$stateId = stateId;
        this.$flags = flags;
    }

    @Override // io.sumi.griddiary.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                ComposeContent composer = (ComposeContent) obj;
                ((Number) obj2).intValue();
                // Mode 0 sets the lowest bit of the flags and passes them through
                // updateChangedFlags; mode 1 passes flags | 1 directly.
                int changed = ModalBottomSheetFactory.updateChangedFlags(this.$flags | 1);
                TintedIconKt.TintedIcon((IconSource) this.$slotContent, (Modifier) this.$state, this.$stateId, composer, changed);
                return UnitValue.INSTANCE;
            }
            default: {
                ComposeContent composer = (ComposeContent) obj;
                ((Number) obj2).intValue();
                int changed = this.$flags | 1;
                AlignmentPair slotContent = (AlignmentPair) this.$slotContent;
                ComposableLambda state = (ComposableLambda) this.$state;
                SlotContentKt.SlotContent(this.$stateId, slotContent, state, composer, changed);
                return UnitValue.INSTANCE;
            }
        }
    }
}

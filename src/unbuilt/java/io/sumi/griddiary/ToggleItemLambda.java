/*
 * Holds the arguments of one SheetDefaults.toggleItem call and replays it with a ComposeContent
 * when invoked. The second argument is unboxed and ignored. The changed value is $$changed with
 * bit 1 forced on, then passed through ModalBottomSheetFactory.updateChangedFlags.
 */
package io.sumi.griddiary;

public final class ToggleItemLambda extends AbstractLambda implements Function2 {
    public final boolean $selected;
    public final ResourceSupplier $content;
    public final ResourceSupplier $tailBlock;
    public final long $color;
    public final int $$changed;

    public ToggleItemLambda(boolean z, ResourceSupplier resourceSupplier, ResourceSupplier resourceSupplier2, long j, int i) {
        super(2);
        this.$selected = z;
        this.$content = resourceSupplier;
        this.$tailBlock = resourceSupplier2;
        this.$color = j;
        this.$$changed = i;
    }

    @Override // io.sumi.griddiary.Function2
    public final Object invoke(Object obj, Object obj2) {
        ComposeContent composable = (ComposeContent) obj;
        ((Number) obj2).intValue();
        // Example: $$changed 6 becomes 7 before updateChangedFlags.
        int changed = ModalBottomSheetFactory.updateChangedFlags(this.$$changed | 1);
        SheetDefaults.toggleItem(this.$selected, this.$content, this.$tailBlock, this.$color, composable, changed);
        return UnitValue.INSTANCE;
    }
}

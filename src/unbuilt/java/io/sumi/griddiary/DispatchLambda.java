/*
 * One function class serves two composable entry points, chosen by $tmp0. A value of 0 calls
 * DiaryScreensKt.GridDiaryScreen, and any other value calls AttrIds.ThemedContent. The three
 * Object fields are cast to different types in each branch, so the stored values must match the
 * branch that $tmp0 selects or invoke throws ClassCastException. Both branches force bit 0 of the
 * first flag word before updating it and pass the second flag word unchanged.
 */
package io.sumi.griddiary;

public final class DispatchLambda extends AbstractLambda implements Function2 {
    public final int $$changedFlags;
    public final int $$contextFlags;
    public final ComposableLambda $content;
    public final int $tmp0;
    public final Object $topBar;
    public final Object $viewModel;
    public final Object $viewModel$delegate;

    public DispatchLambda(Object obj, Object obj2, Object obj3, ComposableLambda composableLambda, int i, int i2, int i3) {
        super(2);
        // Fixed at construction and read on every invoke, so an instance always takes the same
        // branch.
        this.$tmp0 = i3;
        this.$viewModel = obj;
        this.$viewModel$delegate = obj2;
        this.$topBar = obj3;
        this.$content = composableLambda;
        this.$$changedFlags = i;
        this.$$contextFlags = i2;
    }

    @Override // io.sumi.griddiary.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$tmp0) {
            case 0:
                ComposeContent composeContent = (ComposeContent) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags = ModalBottomSheetFactory.updateChangedFlags(this.$$changedFlags | 1);
                DiaryScreensKt.GridDiaryScreen((OffsetFunction) this.$viewModel, (ResourceSupplier) this.$viewModel$delegate, (FlagSet) this.$topBar, this.$content, composeContent, updateChangedFlags, this.$$contextFlags);
                return UnitValue.INSTANCE;
            // Any non-zero selector lands here, for example 1 or 5.
            default:
                ComposeContent composeContent2 = (ComposeContent) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags2 = ModalBottomSheetFactory.updateChangedFlags(this.$$changedFlags | 1);
                AttrIds.ThemedContent((ThemeSettings) this.$viewModel, (ThemeValues) this.$viewModel$delegate, (ThemeHandler) this.$topBar, this.$content, composeContent2, updateChangedFlags2, this.$$contextFlags);
                return UnitValue.INSTANCE;
        }
    }
}

/*
 * One class serves two composable restart bodies. The branch value, fixed by whichever constructor
 * runs, picks ClickableContent.render or ComposedModifierKt.paintContent, and arg1 and arg2 hold
 * that callee's arguments typed as Object.
 */
package io.sumi.griddiary;

public final class SwitchingLambda extends AbstractLambda implements Function2 {
    public final int branch;
    public final Object arg1;
    public final Object arg2;
    public final boolean flag;
    public final int bits;

    public SwitchingLambda(Modifier modifier, ResourceSupplier resourceSupplier, boolean flag, int i) {
        super(2);
        this.branch = 0;
        this.arg1 = modifier;
        this.arg2 = resourceSupplier;
        this.flag = flag;
        this.bits = i;
    }

    public SwitchingLambda(boolean flag, TextDirection function, PaintData aspectRatioHeight, int i) {
        super(2);
        this.branch = 1;
        this.flag = flag;
        this.arg1 = function;
        this.arg2 = aspectRatioHeight;
        this.bits = i;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ComposeContent composer = (ComposeContent) p1;
        // The incoming mask p2 is not read, so only the captured bits feed the callee.
        switch (branch) {
            case 0: {
                // The low bit is forced on before the mask is updated; for example, bits 4 becomes
                // 5.
                int changed = ModalBottomSheetFactory.updateChangedFlags(bits | 1);
                ClickableContent.render((Modifier) arg1, (ResourceSupplier) arg2, flag, composer, changed);
                return UnitValue.INSTANCE;
            }
            // This case handles branch 1, the only other value the constructors set, and it casts
            // arg1 and arg2 back to the second constructor's types.
            default: {
                int changed = ModalBottomSheetFactory.updateChangedFlags(bits | 1);
                ComposedModifierKt.paintContent(flag, (TextDirection) arg1, (PaintData) arg2, composer, changed);
                return UnitValue.INSTANCE;
            }
        }
    }
}

/*
 * Packs the arguments of one of two composable calls into a two-argument function object, so that
 * invoke can replay the call later. The kind field is set only by the constructor used, and it
 * picks the branch: kind 0 calls ChipContentUi.ChipContent and any other value calls
 * DayCellLayout.DayCell. Both branches take the ComposeContent from the first invoke argument,
 * ignore the int value of the second, and return UnitValue.INSTANCE.
 */
package io.sumi.griddiary;

public final class ContinuationLambda2 extends AbstractLambda implements Function2 {
    /**
     * The chip constructor sets this to 0 and the day-cell constructor sets it to 1. Any value
     * other than 0 reaches the DayCell branch.
     */
    public final int kind;
    public final int arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    public final Object arg5;
    public final LambdaFunction arg6;
    public final int arg7;

    public ContinuationLambda2(int value, Function2 function2, Function0 function0, Function2 function22, Function2 function23, EdgeToEdgeUtils edgeToEdgeUtils, Function2 function24, int flags) {
        super(2);
        this.kind = 1;
        this.arg0 = value;
        this.arg1 = function2;
        this.arg2 = function0;
        this.arg3 = function22;
        this.arg4 = function23;
        this.arg5 = edgeToEdgeUtils;
        this.arg6 = function24;
        this.arg7 = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                ComposeContent composeContent = (ComposeContent) obj;
                ((Number) obj2).intValue();
                // In the chip layout, arg0 holds the changed flags and arg7 the defaults. So arg0
                // is ORed with 1 and then passed through ModalBottomSheetFactory.changedFlags.
                int changedFlags = ModalBottomSheetFactory.changedFlags(this.arg0 | 1);
                ChipContentColors colors = (ChipContentColors) this.arg4;
                int defaults = this.arg7;
                ChipContentUi.ChipContent((ChipContentModel) this.arg1, (ChipContentStyle) this.arg2, (ChipContentLayout) this.arg3, colors,
                        (ChipLateFactor) this.arg5, (Function1) this.arg6, composeContent, changedFlags, defaults);
                return UnitValue.INSTANCE;
            }
            default: {
                ComposeContent composeContent = (ComposeContent) obj;
                ((Number) obj2).intValue();
                // In the day-cell layout the roles swap: arg0 is the plain value argument and arg7
                // holds the flags, so arg7 is the one ORed with 1.
                int changedFlags = ModalBottomSheetFactory.changedFlags(this.arg7 | 1);
                Function0 function0 = (Function0) this.arg2;
                Function2 function2 = (Function2) this.arg3;
                Function2 function22 = (Function2) this.arg4;
                DayCellLayout.DayCell(this.arg0, (Function2) this.arg1, function0, function2, function22, (EdgeToEdgeUtils) this.arg5,
                        (Function2) this.arg6, composeContent, changedFlags);
                return UnitValue.INSTANCE;
            }
        }
    }

    /**
     * Stores changed in arg0 and defaults in arg7. The casts in the kind 0 branch rely on each
     * argN keeping the type assigned here.
     */
    public ContinuationLambda2(ChipContentModel model, ChipContentStyle style, ChipContentLayout layout, ChipContentColors colors, ChipLateFactor lateFactor, Function1 function1, int changed, int defaults) {
        super(2);
        this.kind = 0;
        this.arg1 = model;
        this.arg2 = style;
        this.arg3 = layout;
        this.arg4 = colors;
        this.arg5 = lateFactor;
        this.arg6 = function1;
        this.arg0 = changed;
        this.arg7 = defaults;
    }
}

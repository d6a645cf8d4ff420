/*
 * Each invoke call casts its first argument to a Composer and its second to an Integer. It then
 * passes capturedValue, flag and the changed bits, with bit 1 ORed in, to the composable that mode
 * selects: render, attachmentList, DatabaseListContentWithModifier, DatabaseListContent, or
 * widgetItem for any other mode. All fields are final, so one instance always re-invokes the same
 * call with the same inputs.
 */
package io.sumi.griddiary;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Compose restart lambda. mode picks which composable is re-invoked with the captured value and
 * flag.
 */
public final class ReflectiveLambda implements Function2 {
    /**
     * Its type depends on mode: ItemModifier for 0, List for 1, ContentModifier for 2,
     * ComposableLambdaImpl for 3, ComposeState otherwise. A mismatch throws ClassCastException in
     * invoke.
     */
    public final Object capturedValue;
    public final boolean flag;
    public final int mode;
    /**
     * These are the changed bits from the original composition call, which invoke passes through
     * updateChangedFlags after setting bit 1.
     */
    public final int changed;

    /**
     * This constructor always uses mode 3, the DatabaseListContent branch.
     */
    public ReflectiveLambda(boolean z, ComposableLambdaImpl composableLambda, int i) {
        this.mode = 3;
        this.flag = z;
        this.capturedValue = composableLambda;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                ((Integer) obj2).intValue();
                ItemModifier modifier = (ItemModifier) this.capturedValue;
                Intrinsics.checkNotNullParameter(modifier, "$modifier");
                // ORing in 1 forces the restart to recompose, per Compose's changed-flag scheme.
                int f = ModalBottomSheetFactory.updateChangedFlags(this.changed | 1);
                ModifierViews.render(modifier, this.flag, (Composer) obj, f);
                return UnitValue.INSTANCE;
            case 1:
                ((Integer) obj2).intValue();
                List lambda = (List) this.capturedValue;
                Intrinsics.checkNotNullParameter(lambda, "$attachmentList");
                ColorScheme.attachmentList(lambda, this.flag, (Composer) obj, ModalBottomSheetFactory.updateChangedFlags(this.changed | 1));
                return UnitValue.INSTANCE;
            case 2:
                ((Integer) obj2).getClass();
                ContentModifier lambda2 = (ContentModifier) this.capturedValue;
                Intrinsics.checkNotNullParameter(lambda2, "$modifier");
                DiaryComposablesKt.DatabaseListContentWithModifier(lambda2, this.flag, (Composer) obj, ModalBottomSheetFactory.updateChangedFlags(this.changed | 1));
                return UnitValue.INSTANCE;
            case 3:
                ((Integer) obj2).getClass();
                ComposableLambdaImpl lambda3 = (ComposableLambdaImpl) this.capturedValue;
                int f2 = ModalBottomSheetFactory.updateChangedFlags(this.changed | 1);
                // Here flag comes first and the lambda second, the reverse of the argument order
                // in the other branches.
                DiaryComposablesKt.DatabaseListContent(this.flag, lambda3, (Composer) obj, f2);
                return UnitValue.INSTANCE;
            // Reached for any mode other than 0 to 3, for example 4 or -1.
            default:
                ((Integer) obj2).intValue();
                ComposeState widget = (ComposeState) this.capturedValue;
                Intrinsics.checkNotNullParameter(widget, "$widget");
                CoroutineLauncher.widgetItem(widget, this.flag, (Composer) obj, ModalBottomSheetFactory.updateChangedFlags(this.changed | 1));
                return UnitValue.INSTANCE;
        }
    }

    /**
     * Allows any mode. A mode outside 0 to 3 falls to the widgetItem branch, so capturedValue must
     * then be a ComposeState.
     */
    public ReflectiveLambda(Object capturedValue, boolean z, int i, int i2) {
        this.mode = i2;
        this.capturedValue = capturedValue;
        this.flag = z;
        this.changed = i;
    }
}

/*
 * Serves as the content lambda of a modal bottom sheet. It either skips its group or renders
 * SheetLayout with a ModalBottomSheetBody built from the slot, the callback and the state held
 * here.
 */
package io.sumi.griddiary;

import io.sumi.griddiary.couchbase.models.Entry;
import kotlin.jvm.internal.Intrinsics;

public final class ModalBottomSheetContent implements ComposableLambda2 {
    public final MutableState colors;
    public final Entry.Slot slot;
    public final TaskCallback state;

    public ModalBottomSheetContent(Entry.Slot slot, TaskCallback taskCallback, MutableState mutableState) {
        this.slot = slot;
        this.state = taskCallback;
        this.colors = mutableState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        BottomSheetScope bottomSheetScope = (BottomSheetScope) scopeArg;
        ComposeContent composeContent = (ComposeContent) composerArg;
        int intValue = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(bottomSheetScope, "$this$ModalBottomSheet");
        // The group is skipped only when the change bits masked by 81 equal exactly 16 and the
        // composer reports that it is skipping. Any other pattern renders.
        if ((intValue & 81) == 16 && ((ComposerScope) composeContent).isSkipping()) {
            ((ComposerScope) composeContent).skipToGroupEnd();
        } else {
            // A new ModalBottomSheetBody is built on every render pass and passed to
            // ComposeLambdas.remember under a fixed int key.
            SheetLayout.render(null, ComposeLambdas.remember(352341090, composeContent, new ModalBottomSheetBody(this.slot, this.state, this.colors)), composeContent, 48, 1);
        }
        return UnitValue.INSTANCE;
    }
}

/*
 * Compose lambda for the body of a modal bottom sheet: invoke casts its three arguments to the
 * sheet scope, the composer and an int of flags, then renders a BottomSheetBody built from the two
 * MutableStates, the entry query results, the slot and the context through
 * ModalBottomSheetFactory.
 */
package io.sumi.griddiary;

import android.content.Context;

import com.couchbase.lite.QueryEnumerator;

import io.sumi.griddiary.couchbase.models.Entry;
import kotlin.jvm.internal.Intrinsics;

public final class BottomSheetContent implements ComposableLambda2 {
    public final Context context;
    public final MutableState dismissAction, confirmAction;
    public final QueryEnumerator entries;
    public final Entry.Slot slot;

    public BottomSheetContent(MutableState mutableState, MutableState mutableState2, QueryEnumerator queryEnumerator, Entry.Slot slot, Context context) {
        this.dismissAction = mutableState;
        this.confirmAction = mutableState2;
        this.entries = queryEnumerator;
        this.slot = slot;
        this.context = context;
    }

    @Override // io.sumi.griddiary.ComposableLambda2
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BottomSheetScope bottomSheetScope = (BottomSheetScope) obj;
        ComposeContent composeContent = (ComposeContent) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(bottomSheetScope, "$this$ModalBottomSheet");
        // The group is skipped only when the flags masked with 81 equal 16 and the composer
        // reports skipping; any other flags render the sheet again.
        if ((intValue & 81) != 16 || !((ComposerScope) composeContent).getSkipping()) {
            ModalBottomSheetFactory.render(null, CoroutineLauncher.composableLambda(2024112019, composeContent, new BottomSheetBody(this.dismissAction, this.confirmAction, this.entries, this.slot, this.context)), composeContent, 48, 1);
        } else {
            ((ComposerScope) composeContent).skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}

/*
 * Composable that renders the timeline filter bottom sheet for one entry slot. The call is wrapped
 * in a restart group so it can be run again on recomposition with the same slot, state and flags.
 */
package io.sumi.griddiary;

import io.sumi.griddiary.couchbase.models.Entry;
import kotlin.jvm.internal.Intrinsics;

public abstract class TimelineFilterComposables {

    public static final void render(Entry.Slot slot, MutableState2 mutableState2, ComposeContent composeContent, final int i) {
        Intrinsics.checkNotNullParameter(mutableState2, "timelineFilterState");
        ComposerScope composerScopeStartRestartGroup = (ComposerScope) composeContent;
        composerScopeStartRestartGroup.startRestartGroup(-309561231);
        // platformLogic must be initialized before this renders, or the uninitialized-property
        // exception is thrown.
        if (AppDatabaseHolder.platformLogic == null) {
            Intrinsics.throwUninitializedPropertyAccessException("platformLogic");
            throw null;
        }
        ModalBottomSheetFactory.renderFilter(slot, mutableState2, true, CoroutineBuilders.composableLambda(699548081, composerScopeStartRestartGroup, new FilterSlotContent(slot)), composerScopeStartRestartGroup, (i & 112) | 3080, 0);
        RecomposeScope recomposeScopeEndRestartGroup = composerScopeStartRestartGroup.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            // When a recompose scope exists, it keeps an UpdateBlock holding the original flags,
            // the slot and the filter state, so this call can be repeated.
            recomposeScopeEndRestartGroup.updateBlock = new UpdateBlock(i, 8, slot, mutableState2);
        }
    }
}

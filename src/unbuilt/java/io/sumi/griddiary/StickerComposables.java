/*
 * StickerCard wraps supplied content in a button with a remembered click handler. StickerStats
 * keeps a live Couchbase Lite query on the entry-stat-sticker view and shows a stat card counting
 * the list held in remembered state. Both start a restart group, check parameters against the
 * changed mask to decide whether to skip, remember objects across recompositions, and register a
 * block that calls the function again.
 */
package io.sumi.griddiary;

import com.couchbase.lite.Database;
import com.couchbase.lite.LiveQuery;
import com.couchbase.lite.View;

import java.util.Collections;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public abstract class StickerComposables {
    public static final void StickerCard(MutableState mutableState, String str, int i, Function2 function2, ComposableLambda composableLambda, ComposeContent composeContent, int i2) {
        int i3;
        int c;
        Intrinsics.checkNotNullParameter(str, "sticker");
        ComposerScope stickerViewModel = (ComposerScope) composeContent;
        stickerViewModel.startRestartGroup(642042693);
        // Each parameter has a 3-bit slot in i2. When the caller left a slot at 0, the composer is
        // asked and the slot gets 4 for changed or 2 for unchanged. The same values are shifted 3
        // bits per parameter: 32/16, 256/128, 2048/1024 and 16384/8192.
        if ((i2 & 14) == 0) {
            if (stickerViewModel.changed(mutableState)) {
                i3 = 4;
            } else {
                i3 = 2;
            }
            i3 = i3 | i2;
        } else {
            i3 = i2;
        }
        if ((i2 & 112) == 0) {
            i3 |= stickerViewModel.changed(str) ? 32 : 16;
        }
        if ((i2 & 896) == 0) {
            i3 |= stickerViewModel.changed(i) ? 256 : 128;
        }
        if ((i2 & 7168) == 0) {
            i3 |= stickerViewModel.changedInstance(function2) ? 2048 : 1024;
        }
        if ((i2 & 57344) == 0) {
            i3 |= stickerViewModel.changedInstance(composableLambda) ? 16384 : 8192;
        }
        // Mask 46811 keeps bit 0 plus the low two bits of each slot. 9362 is 2|16|128|1024|8192,
        // the all-unchanged pattern, so the body is skipped only when all five parameters report
        // unchanged and the composer is skipping.
        if ((i3 & 46811) != 9362 || !stickerViewModel.getSkipping()) {
            stickerViewModel.startReplaceGroup(-1366638370);
            // The click callback is rebuilt when mutableState, str or function2 reported changed;
            // i and composableLambda are not among its inputs.
            c = ((i3 & 14) == 4 ? 1 : 0) | ((i3 & 112) == 32 ? 1 : 0) | ((i3 & 7168) == 2048 ? 1 : 0);
            Object rememberedValue = stickerViewModel.rememberedValue();
            if (c != 0 || rememberedValue == ComposerSentinels.EMPTY) {
                rememberedValue = new SelectionCallbacks(function2, mutableState, str, 2);
                stickerViewModel.updateRememberedValue(rememberedValue);
            }
            ResourceSupplier onClick = (ResourceSupplier) rememberedValue;
            stickerViewModel.endReplaceGroup(false);
            // The button is enabled only when function2 is non-null.
            ButtonComposables.button(null, onClick, function2 != null, null, null, ComposableLambdas.composableLambda(-2028603085, stickerViewModel, new StickerCardContent(i, composableLambda)), stickerViewModel, 196608, 25);
        } else {
            stickerViewModel.skipToGroupEnd();
        }
        // A non-null restart scope gets a block holding the same arguments, so the composer can
        // call StickerCard again.
        RecomposeScope endRestartGroup = stickerViewModel.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new StickerInvoker(mutableState, str, i, function2, composableLambda, i2);
        }
    }

    public static final void StickerStats(Element2 element2, Function2 function2, ComposeContent composeContent, int i) {
        ComposerScope composerScope = (ComposerScope) composeContent;
        composerScope.startRestartGroup(-1614108682);
        // Only element2 is compared; the OR with 48 fills the function2 slot instead of comparing
        // function2.
        int i1 = ((i & 14) == 0 ? (composerScope.changedInstance(element2) ? 4 : 2) | i : i) | 48;
        // Skipping needs i1 & 91 == 18. The element2 slot must carry its unchanged bit (2), with
        // the force bit (1) and the 8 bit clear; the 16 always comes from the OR with 48.
        if ((i1 & 91) == 18 && composerScope.getSkipping()) {
            composerScope.skipToGroupEnd();
        } else {
            composerScope.startReplaceGroup(-1338143866);
            Object rememberedValue = composerScope.rememberedValue();
            ArrangementKind empty = ComposerSentinels.EMPTY;
            if (rememberedValue == empty) {
                // Created once with an empty list, so the card shows 0 until a new list is written
                // into stickers.
                rememberedValue = Lazies.mutableStateOf(Collections.EMPTY_LIST, LazyThreadSafety.NEVER_EQUAL);
                composerScope.updateRememberedValue(rememberedValue);
            }
            MutableState stickers = (MutableState) rememberedValue;
            composerScope.endReplaceGroup(false);
            Object scopeValue = composerScope.rememberedValue();
            // A coroutine scope built from the composer's effect context is used when this slot
            // holds the empty sentinel. Its scope field is handed to the listener below.
            CoroutineScopeHandle scope = ((ScopeHolder) (scopeValue == empty ? HashUtils.createCoroutineScope(Checks.effectCoroutineContext(composerScope), composerScope) : scopeValue)).scope;
            composerScope.startReplaceGroup(-1338139969);
            Object queryValue = composerScope.rememberedValue();
            // The view and live query are set up on first composition only, then reused from the
            // remembered slot.
            if (queryValue == empty) {
                Database database = DatabaseHolder.database;
                if (database == null) {
                    // This call always throws, so a null database stops composition here.
                    Intrinsics.throwUninitializedPropertyAccessException("database");
                    throw null;
                }
                View view = database.getView("entry-stat-sticker");
                Intrinsics.checkNotNullExpressionValue(view, "getView(...)");
                // The map/reduce is registered only once per view
                if (view.getMap() == null) {
                    // If the mapper or reducer logic changes, the version "1.1" must change too.
                    // Otherwise Couchbase Lite keeps the index built by the old functions.
                    view.setMapReduce(new IndexedMapper(9), new IndexedReducer(23), "1.1");
                }
                queryValue = view.createQuery().toLiveQuery();
                composerScope.updateRememberedValue(queryValue);
            }
            LiveQuery query = (LiveQuery) queryValue;
            Object listenerValue = ComposerHelpers.nextRememberedValue(composerScope, false, -1338136052);
            if (listenerValue == empty) {
                listenerValue = new ScopedQueryListener(scope, stickers, 1);
                composerScope.updateRememberedValue(listenerValue);
            }
            LiveQuery.ChangeListener listener = (LiveQuery.ChangeListener) listenerValue;
            composerScope.endReplaceGroup(false);
            // The query and listener go to Checks.disposableEffect, with the query as its key.
            Checks.disposableEffect(query, new DisposableQueryEffect(query, listener, 9), composerScope);
            composerScope.startReplaceGroup(-1338108195);
            CallbackRef callback;
            // Without element2 the card gets a null click callback. Otherwise the remembered
            // StickerClickCallback is rebuilt when element2 reported changed (slot value 4).
            if (element2 == null) {
                callback = null;
            } else {
                composerScope.startReplaceGroup(-311407212);
                int changed = (i1 & 14) == 4 ? 1 : 0;
                Object callbackValue = composerScope.rememberedValue();
                if (changed != 0 || callbackValue == empty) {
                    callbackValue = new StickerClickCallback(element2, stickers, 0);
                    composerScope.updateRememberedValue(callbackValue);
                }
                callback = (CallbackRef) callbackValue;
                composerScope.endReplaceGroup(false);
            }
            composerScope.endReplaceGroup(false);
            // The count shown is the current size of the stickers list.
            StatCard.render(Checks.stringResource((StringResource) StatLabels.titleLabel.getValue(), composerScope), ((List) stickers.getValue()).size(),
                    Checks.stringResource((StringResource) StatLabels.subtitleLabel.getValue(), composerScope), 0.0F, false, (ResourceSupplier) callback, false,
                    ComposableLambdas.composableLambda(301420625, composerScope, new StickerStatsContent(stickers, null, 1)), composerScope, 12582912, 88);
            function2 = null;
        }
        // A restart block with element2, function2 and i lets the composer run StickerStats again
        // when its scope is invalidated.
        RecomposeScope endRestartGroup = composerScope.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new StickerStatsRestarter(element2, function2, i, 0);
        }
    }
}

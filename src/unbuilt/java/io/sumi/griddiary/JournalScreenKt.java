/*
 * Composes the journal screen for one Entry.Slot. It builds a layout node and keeps a Boolean flag
 * and a list of entries in composer slots. It attaches an EntryListListener, which holds the list
 * state, to a live query on the Couchbase Lite view named journal. The caller's content lambda
 * then draws with a JournalScope carrying that list, the slot, the context and the flag. While the
 * flag is true, a second live query from CountQuery fills a QueryEnumerator for a bottom sheet.
 * AppDatabaseHolder.platformLogic and AppDatabaseHolder.database must both be set first, or
 * composing throws.
 */
package io.sumi.griddiary;

import android.content.Context;

import com.couchbase.lite.Database;
import com.couchbase.lite.LiveQuery;
import com.couchbase.lite.Query;
import com.couchbase.lite.QueryEnumerator;
import com.couchbase.lite.View;

import io.sumi.griddiary.couchbase.models.Entry;

import java.util.Collections;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public abstract class JournalScreenKt {
    public static final void JournalScreen(Entry.Slot slot, ContentLambda content, ComposeContent composeContent, int flags) {
        Intrinsics.checkNotNullParameter(slot, "slot");
        ComposerScope composer = (ComposerScope) composeContent;
        composer.startRestartGroup(-1285066745);
        // Fails fast when platformLogic is unset: the Kotlin helper always throws
        // UninitializedPropertyAccessException, so the throw null after it is never reached.
        if (AppDatabaseHolder.platformLogic == null) {
            Intrinsics.throwUninitializedPropertyAccessException("platformLogic");
            throw null;
        }
        // A new ScreenState is made on every call rather than cached in a slot, so each pass hands
        // content a fresh one.
        ScreenState currentState = new ScreenState();
        BaseModifier baseModifier = BaseModifier.INSTANCE;
        ItemSorter measurePolicy = LayoutHelper.boxMeasurePolicy(ArrangementKind.TOP_START, false);
        int groupKey = composer.compoundKeyHash;
        LocalValues locals = composer.currentLocals();
        ModifierChain modifier = ModifierKt.materialize(composer, baseModifier);
        UiNode.Companion.getClass();
        LayoutScope nodeFactory = UiNodeSetters.constructor;
        composer.startNode();
        // On the first pass, while inserting, a node is created with the factory; on later passes
        // the existing node is reused.
        if (composer.inserting) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        MaterialYouTheme.setAndNotify(composer, UiNodeSetters.setMeasurePolicy, measurePolicy);
        MaterialYouTheme.setAndNotify(composer, UiNodeSetters.setResolvedLocals, locals);
        NodeUpdater localMap = UiNodeSetters.setCompositeKeyHash;
        // The key hash is written only when the node is new or the stored value differs from
        // groupKey, so an unchanged key causes no write.
        if (composer.inserting || !Intrinsics.areEqual(composer.nextSlot(), groupKey)) {
            FilePathUtils.applyAndSet(groupKey, composer, groupKey, localMap);
        }
        MaterialYouTheme.setAndNotify(composer, UiNodeSetters.setModifier, modifier);
        composer.startReplaceableGroup(-1673528140);
        Object next = composer.nextSlot();
        ArrangementKind arrangementKind = Defaults4.defaultSpec;
        LazyThreadSafety lazyThreadSafety = LazyThreadSafety.DEFAULT;
        // Cache pattern used throughout: a slot equal to the sentinel Defaults4.defaultSpec holds
        // nothing yet, so the value is built and stored with updateValue; any other content is the
        // stored object and is reused. For example, the flag is created holding false on the first
        // pass, and later passes get the same state object back. Values are read with nextSlot in
        // a fixed sequence, so reordering these steps changes which stored value each one reads.
        if (next == arrangementKind) {
            Boolean initialValue = Boolean.FALSE;
            next = Lazies.stateOf(initialValue, lazyThreadSafety);
            composer.updateValue(next);
        }
        // This flag decides below whether the sheet branch is composed; it is also handed to
        // JournalScope, to a StateLambda given to the sheet, and to the sheet content.
        ModeFilter state = (ModeFilter) next;
        Object nextSlot = FilePathUtils.nextGroupSlot(composer, false, -1673526138);
        if (nextSlot == arrangementKind) {
            nextSlot = Lazies.stateOf(Collections.emptyList(), lazyThreadSafety);
            composer.updateValue(nextSlot);
        }
        // Starts as an empty list and is the list content receives on each pass.
        ModeFilter state2 = (ModeFilter) nextSlot;
        Object nextSlot2 = FilePathUtils.nextGroupSlot(composer, false, -1673523832);
        if (nextSlot2 == arrangementKind) {
            Database database = AppDatabaseHolder.database;
            if (database == null) {
                Intrinsics.throwUninitializedPropertyAccessException("database");
                throw null;
            }
            View view = database.getView("journal");
            Intrinsics.checkNotNullExpressionValue(view, "getView(...)");
            // The mapper is registered only when the journal view has none. Couchbase Lite
            // compares the version string passed with it to decide whether the view's index must
            // be rebuilt, so change both together.
            if (view.getMap() == null) {
                view.setMap(new ViewMapper(7), "1.6");
            }
            Query query = view.createQuery();
            composer.updateValue(query);
            nextSlot2 = query;
        }
        Query query2 = (Query) nextSlot2;
        composer.endGroup(false);
        composer.startReplaceableGroup(-1673520080);
        composer.startReplaceableGroup(-1673518613);
        Object next2 = composer.nextSlot();
        // The live query is made from the cached query once and cached itself, so every pass
        // observes the same LiveQuery.
        if (next2 == arrangementKind) {
            next2 = query2.toLiveQuery();
            composer.updateValue(next2);
        }
        LiveQuery liveQuery = (LiveQuery) next2;
        Object nextSlot3 = FilePathUtils.nextGroupSlot(composer, false, -1673515527);
        // Created once with the slot and the list state, so later passes keep the first listener
        // even if slot changes.
        if (nextSlot3 == arrangementKind) {
            nextSlot3 = new EntryListListener(slot, state2, 0);
            composer.updateValue(nextSlot3);
        }
        LiveQuery.ChangeListener changeListener = (LiveQuery.ChangeListener) nextSlot3;
        composer.endGroup(false);
        Checks.queryEffect(liveQuery, new DisposableQueryEffect(liveQuery, changeListener, 1), composer);
        composer.endGroup(false);
        List list = (List) state2.getValue();
        Context context = StateFactory.localContext(composer);
        // Content is composed before the sheet branch; only the bits of flags kept by the mask are
        // forwarded.
        content.invoke(new JournalScope(list, currentState, slot, context, state), composer, Integer.valueOf(flags & 112));
        composer.startReplaceableGroup(-1673481066);
        // Everything in this branch exists only while the flag is true; when it is false these
        // slots are not read and no count query is set up.
        if (((Boolean) state.getValue()).booleanValue()) {
            composer.startReplaceableGroup(-1673481819);
            Object next3 = composer.nextSlot();
            if (next3 == arrangementKind) {
                next3 = Lazies.stateOf(null, lazyThreadSafety);
                composer.updateValue(next3);
            }
            // Starts as null and holds the latest QueryEnumerator; while it is still null, the
            // sheet content receives null.
            final ModeFilter state3 = (ModeFilter) next3;
            Object derivedSlot = FilePathUtils.nextGroupSlot(composer, false, -1673479262);
            if (derivedSlot == arrangementKind) {
                derivedSlot = Lazies.derivedOf(new StateLambda(state3, 5));
                composer.updateValue(derivedSlot);
            }
            ValueProvider2 valueProvider2 = (ValueProvider2) derivedSlot;
            composer.endGroup(false);
            QueryEnumerator queryEnumerator = (QueryEnumerator) state3.getValue();
            long timeInterval = slot.timeInterval();
            composer.startReplaceableGroup(-1673474790);
            // The count query, its live query and its listener are all keyed on
            // slot.timeInterval() through composer.changed. Example: on the first pass the slots
            // are empty, so all three are built; on a later pass with the same interval, changed
            // is false and the stored objects are reused; when the interval moves, changed is true
            // and fresh ones replace them.
            boolean changed = composer.changed(timeInterval);
            Object next4 = composer.nextSlot();
            if (changed || next4 == arrangementKind) {
                Database database3 = AppDatabaseHolder.database;
                if (database3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("database");
                    throw null;
                }
                next4 = new CountQuery(database3).queryFor(slot, null);
                composer.updateValue(next4);
            }
            Query query3 = (Query) next4;
            composer.endGroup(false);
            long timeInterval2 = slot.timeInterval();
            composer.startReplaceableGroup(-1673470657);
            boolean changed2 = composer.changed(timeInterval2);
            Object next5 = composer.nextSlot();
            if (changed2 || next5 == arrangementKind) {
                LiveQuery slotLiveQuery = query3.toLiveQuery();
                composer.updateValue(slotLiveQuery);
                next5 = slotLiveQuery;
            }
            LiveQuery liveQuery2 = (LiveQuery) next5;
            composer.endGroup(false);
            long timeInterval3 = slot.timeInterval();
            composer.startReplaceableGroup(-1673467227);
            boolean changed3 = composer.changed(timeInterval3);
            Object next6 = composer.nextSlot();
            if (changed3 || next6 == arrangementKind) {
                next6 = new QueryResultListener(state3, 1);
                composer.updateValue(next6);
            }
            LiveQuery.ChangeListener changeListener2 = (LiveQuery.ChangeListener) next6;
            composer.endGroup(false);
            Checks.queryEffect(liveQuery2, new DisposableQueryEffect(liveQuery2, changeListener2, 2), composer);
            composer.startReplaceableGroup(-337406678);
            DeferredPredicate sheetState = BottomSheets.rememberSheetState(false, composer, 0, 3);
            float sheetWidth = 240;
            long sheetColor = LongValue.DEFAULT;
            composer.startReplaceableGroup(-1673442184);
            Object next7 = composer.nextSlot();
            // Built once from the flag and, unlike the count query objects, not keyed on
            // timeInterval.
            if (next7 == arrangementKind) {
                next7 = new StateLambda(state, 6);
                composer.updateValue(next7);
            }
            Action action = (Action) next7;
            composer.endGroup(false);
            // The content lambda is rebuilt on each pass with the current queryEnumerator, entry
            // list, flag, slot and context.
            BottomSheets.sheet(action, null, sheetState, sheetWidth, null, sheetColor, 0L, 0.0f, 0L, null, null, null, CoroutineBuilders.rememberLambda(95553367, composer, new BottomSheetContent(state, state2, queryEnumerator, slot, context)), composer, 805506054, 384, 3538);
            composer.endGroup(false);
        }
        RestartScope restartScope = FilePathUtils.endRestartGroup(composer, false, true);
        // A null scope leaves nothing registered; otherwise the updateBlock keeps the same slot,
        // content and flags for a later restart.
        if (restartScope != null) {
            restartScope.updateBlock = new RestartLambda(slot, content, flags, 1);
        }
    }
}

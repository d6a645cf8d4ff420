/*
 * Builds three Compose screens for picking a timeline of journal entries, working directly against
 * a composer through restart groups, remembered slots and layout nodes. TimelineSelectBar passes a
 * content lambda, built from its modifier and selection state, to a host call. JournalTimeline
 * lays out a column with a mode button, a selected-count label, a title surface that opens a
 * dismissible panel fed by a Couchbase Lite live query on the "journal" view, and an action button
 * that runs the callback in a coroutine scope. EntryList shows a label, a tinted expandable entry
 * button and a secondary button. The first two skip their body when the change flags say nothing
 * changed, and all three register a block that reruns them.
 */
package io.sumi.griddiary;

import android.graphics.PorterDuffColorFilter;
import android.os.Build;

import com.couchbase.lite.Database;
import com.couchbase.lite.LiveQuery;
import com.couchbase.lite.View;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public abstract class JournalComposables {
    /**
     * The int i carries the caller's change flags, three bits per parameter: bits 14 hold the
     * modifier and bits 112 hold the state.
     */
    public static final void TimelineSelectBar(Modifier buttonModifier, TimelineSelectState timelineSelectState, ComposeContent composer, int i) {
        Intrinsics.checkNotNullParameter(buttonModifier, "buttonModifier");
        Intrinsics.checkNotNullParameter(timelineSelectState, "timelineSelectState");
        ComposerScope composer2 = (ComposerScope) composer;
        composer2.startRestartGroup(1962625457);
        int changed;
        // When the caller left the modifier's slot at zero, the composer compares it itself: 4
        // marks it as changed and 2 marks it as unchanged.
        if ((i & 14) == 0) {
            changed = (composer2.changed(buttonModifier) ? 4 : 2) | i;
        } else {
            changed = i;
        }
        if ((i & 112) == 0) {
            changed |= composer2.changed(timelineSelectState) ? 32 : 16;
        }
        // Mask 91 covers the low bit and both parameter slots, and 18 is 2|16, meaning both
        // parameters are unchanged. So the body is skipped only in that case and only while the
        // composer allows skipping.
        if ((changed & 91) == 18 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            // ((changed >> 3) & 14) moves the state's flags from the second slot into the first,
            // because the callee takes the state as its first argument.
            CoroutineLauncher.HiltViewModelFactory(timelineSelectState, 0L, CoroutineLauncher.composableLambda(1567376334, composer2, new ColorTintLambda(buttonModifier, timelineSelectState, 1)), composer2, ((changed >> 3) & 14) | 384, 2);
        }
        RecomposeScope endRestartGroup = composer2.endRestartGroup();
        // A restart scope exists only when the body read observable state. Its block holds the
        // original arguments and flags so this function can be rerun by itself.
        if (endRestartGroup != null) {
            endRestartGroup.block = new TimelineLayoutAction(buttonModifier, timelineSelectState, i, 1);
        }
    }

    public static final void JournalTimeline(TimelineSelectState timelineSelectState, MutableState modeFilter, Element2 callback, ComposeContent composer, int i) {
        ComposerScope composer2 = (ComposerScope) composer;
        composer2.startRestartGroup(1695063986);
        int changed;
        if ((i & 14) == 0) {
            changed = (composer2.changed(timelineSelectState) ? 4 : 2) | i;
        } else {
            changed = i;
        }
        // The slots are 112 for modeFilter (32 changed, 16 same) and 896 for callback. The
        // callback is compared by instance rather than by equality.
        if ((i & 112) == 0) {
            changed |= composer2.changed(modeFilter) ? 32 : 16;
        }
        if ((i & 896) == 0) {
            changed |= composer2.changedInstance(callback) ? 256 : 128;
        }
        // 731 covers the low bit plus all three slots, and 146 is 2|16|128, meaning every
        // parameter is unchanged.
        if ((changed & 731) == 146 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            // The key is content-based and order-sensitive: ids [3, 7] give "3,7", while [7, 3]
            // give "7,3" and count as a change.
            String joinToString = Collections2.joinToString(timelineSelectState.getSelection().ids, ",", null, null, null, 62);
            composer2.startReplaceableGroup(1211879816);
            boolean changed2 = composer2.changed(joinToString);
            Object rememberedValue = composer2.rememberedValue();
            // The composer returns this marker when a slot has never been written, and every
            // remember block below tests for it.
            ArrangementKind empty = Defaults4.defaultSpec;
            LazyThreadSafety lazyThreadSafety = LazyThreadSafety.DEFAULT;
            // Reset the remembered state whenever the selection changes
            if (changed2 || rememberedValue == empty) {
                // The new holder starts at null. Because the action button at the bottom is
                // disabled while it is null, a changed selection clears the previous choice.
                rememberedValue = Lazies.createLazy(null, lazyThreadSafety);
                composer2.updateRememberedValue(rememberedValue);
            }
            MutableState mutableState = (MutableState) rememberedValue;
            composer2.endGroup(false);
            EmptyModifier companion = EmptyModifier.INSTANCE;
            Modifier fillMaxWidth1 = androidx.compose.foundation.layout.new_.new__2(companion, 1.0f);
            float f = 16;
            Modifier paddingModifier = androidx.compose.foundation.layout.if_.catch__2(fillMaxWidth1, f);
            float f2 = 10;
            // The outer column spaces its children 10 apart and starts at the top.
            MeasurePolicy column1 = RowColumnPolicies.measurePolicy(SpacingArrangement.spacedBy(f2), ArrangementKind.TOP, composer2, 6);
            int compositeKeyHash = composer2.compositeKeyHash;
            CompositionLocalMap compositionLocalMap1 = composer2.compositionLocalMap();
            Modifier materializeModifier = ModifierKt.materialize(composer2, paddingModifier);
            ComposeNodeHolder.Constructor.getClass();
            ComposeNodeFactory composeNodeFactory = ComposeNodes.constructor;
            // Each layout node follows the same order. Create the node on first insertion or reuse
            // the existing one, then set the measure policy, the local map, the key hash and the
            // modifier.
            composer2.startReusableNode();
            if (composer2.inserting) {
                composer2.createNode(composeNodeFactory);
            } else {
                composer2.useNode();
            }
            NodeUpdater setMeasurePolicy = ComposeNodes.setMeasurePolicy;
            MaterialYouTheme.setAndNotify(composer2, setMeasurePolicy, column1);
            NodeUpdater setLocalMap = ComposeNodes.setLocalMap;
            MaterialYouTheme.setAndNotify(composer2, setLocalMap, compositionLocalMap1);
            NodeUpdater setCompositeKeyHash = ComposeNodes.setCompositeKeyHash;
            // The key hash is written only on insertion or when the stored hash differs, so an
            // unchanged node is not touched again.
            if (composer2.inserting || !Checks.isSameInt(composer2.rememberedValue(), compositeKeyHash)) {
                FilePathUtils.applyAndSet(compositeKeyHash, composer2, compositeKeyHash, setCompositeKeyHash);
            }
            NodeUpdater setModifier = ComposeNodes.setModifier;
            MaterialYouTheme.setAndNotify(composer2, setModifier, materializeModifier);
            Modifier fillMaxWidth12 = androidx.compose.foundation.layout.new_.new__2(companion, 1.0f);
            BoxAlignment topStart = ArrangementKind.TOP_START;
            ItemSorter boxMeasurePolicy = LayoutHelper.createSorter(topStart, false);
            int compositeKeyHash3 = composer2.compositeKeyHash;
            CompositionLocalMap compositionLocalMap2 = composer2.compositionLocalMap();
            Modifier materializeModifier2 = ModifierKt.materialize(composer2, fillMaxWidth12);
            composer2.startReusableNode();
            if (composer2.inserting) {
                composer2.createNode(composeNodeFactory);
            } else {
                composer2.useNode();
            }
            MaterialYouTheme.setAndNotify(composer2, setMeasurePolicy, boxMeasurePolicy);
            MaterialYouTheme.setAndNotify(composer2, setLocalMap, compositionLocalMap2);
            if (composer2.inserting || !Checks.isSameInt(composer2.rememberedValue(), compositeKeyHash3)) {
                FilePathUtils.applyAndSet(compositeKeyHash3, composer2, compositeKeyHash3, setCompositeKeyHash);
            }
            MaterialYouTheme.setAndNotify(composer2, setModifier, materializeModifier2);
            androidx.compose.foundation.layout.for_ boxScope = androidx.compose.foundation.layout.for_.if__2;
            Modifier align = boxScope.if__2(companion, ArrangementKind.CENTER_START);
            composer2.startReplaceableGroup(-1345579184);
            // This tests modeFilter's "changed" flag (32) from the check above, so the click
            // handler is rebuilt only when a different modeFilter arrives.
            boolean changed3 = (changed & 112) == 32;
            Object rememberedValue2 = composer2.rememberedValue();
            if (changed3 || rememberedValue2 == empty) {
                rememberedValue2 = new MutableStateFactory(modeFilter, 8);
                composer2.updateRememberedValue(rememberedValue2);
            }
            ResourceSupplier resourceSupplier = (ResourceSupplier) rememberedValue2;
            composer2.endGroup(false);
            float f3 = 8;
            // The mode button sits at the box's centre-start with an 8 inset on every side.
            ButtonComposables.renderClickableButton(align, resourceSupplier, false, new InsetValues(f3, f3, f3, f3), null, ButtonStyles.Default, composer2, 199680, 20);
            Modifier centerAlign = boxScope.if__2(companion, ArrangementKind.CENTER);
            // The selection size is used both as the plural quantity and as the format argument.
            // For a size of 3, the plural form for 3 is chosen and formatted with 3.
            TextComposables.Text(StreamUtils.pluralString(BuildSettings.current(), timelineSelectState.size(), new Object[]{Integer.valueOf(timelineSelectState.size())}, composer2), centerAlign, ColorTokens.current(composer2).getColor(), 0L, null, PaintSpec.DEFAULT, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 196608, 0, 131032);
            Object applyWithInt3 = FilePathUtils.applyWithInt(composer2, true, 1577828367);
            if (applyWithInt3 == empty) {
                // This boolean starts false and controls whether the dismissible panel further
                // down is composed.
                applyWithInt3 = Lazies.createLazy(Boolean.FALSE, lazyThreadSafety);
                composer2.updateRememberedValue(applyWithInt3);
            }
            MutableState mutableState3 = (MutableState) applyWithInt3;
            Object applyWithInt4 = FilePathUtils.applyWithInt(composer2, false, 1577830516);
            if (applyWithInt4 == empty) {
                // This holder starts null and is filled by the query's change listener.
                applyWithInt4 = Lazies.createLazy(null, lazyThreadSafety);
                composer2.updateRememberedValue(applyWithInt4);
            }
            MutableState mutableState4 = (MutableState) applyWithInt4;
            Object applyWithInt5 = FilePathUtils.applyWithInt(composer2, false, 1577833512);
            if (applyWithInt5 == empty) {
                Database database = AppDatabaseHolder.database;
                // The query cannot be built before the shared database is set, so an unset
                // database throws here. The following throw null is never reached.
                if (database == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("database");
                    throw null;
                }
                View viewNamed = database.getView("journal");
                Intrinsics.checkNotNullExpressionValue(viewNamed, "getView(...)");
                // The map function is registered only when the view has none, so the existing view
                // is reused. Couchbase Lite ties the index to the version string passed alongside
                // the function.
                if (viewNamed.getMap() == null) {
                    viewNamed.setMap(new MapFunction(7), "1.6");
                }
                // The live query is built once and remembered, so recomposition does not open a
                // new query.
                applyWithInt5 = viewNamed.createQuery().toLiveQuery();
                composer2.updateRememberedValue(applyWithInt5);
            }
            LiveQuery liveQuery = (LiveQuery) applyWithInt5;
            Object applyWithInt6 = FilePathUtils.applyWithInt(composer2, false, 1577837223);
            if (applyWithInt6 == empty) {
                // The listener is remembered once so that the instance the effect attaches stays
                // the same across recompositions.
                applyWithInt6 = new ChangeListenerFactory(mutableState4, 2);
                composer2.updateRememberedValue(applyWithInt6);
            }
            LiveQuery.ChangeListener changeListener = (LiveQuery.ChangeListener) applyWithInt6;
            composer2.endGroup(false);
            // The effect is keyed on a constant unit value, so no key change ever restarts it
            // while this composable stays in the composition.
            Checks.disposableEffect(UnitValue.INSTANCE, new DisposableQueryEffect(liveQuery, changeListener, 3), composer2);
            Modifier backgroundModifier = androidx.compose.foundation.layout.if_.class__2(androidx.compose.foundation.if_.for__2(androidx.compose.foundation.layout.new_.new__2(companion, 1.0f), ColorTokens.current(composer2).getSurfaceColor(), CornerShapes.RoundedCornerShape(f2)), f, 0);
            VerticalAlignment centerHorizontally = ArrangementKind.CENTER_HORIZONTALLY;
            CrossAxisPolicy rowMeasurePolicy = CrossAxisPolicies.crossAxisPolicy(SpacingArrangement.DEFAULT, centerHorizontally, composer2, 48);
            int compositeKeyHash5 = composer2.compositeKeyHash;
            CompositionLocalMap compositionLocalMap3 = composer2.compositionLocalMap();
            Modifier materializeModifier3 = ModifierKt.materialize(composer2, backgroundModifier);
            composer2.startReusableNode();
            if (composer2.inserting) {
                composer2.createNode(composeNodeFactory);
            } else {
                composer2.useNode();
            }
            MaterialYouTheme.setAndNotify(composer2, setMeasurePolicy, rowMeasurePolicy);
            MaterialYouTheme.setAndNotify(composer2, setLocalMap, compositionLocalMap3);
            if (composer2.inserting || !Checks.isSameInt(composer2.rememberedValue(), compositeKeyHash5)) {
                FilePathUtils.applyAndSet(compositeKeyHash5, composer2, compositeKeyHash5, setCompositeKeyHash);
            }
            MaterialYouTheme.setAndNotify(composer2, setModifier, materializeModifier3);
            // A weight of 1 with fill set gives the title text all the row width left over by its
            // sibling box.
            Modifier weightModifier = LayoutWeightModifier.INSTANCE.applyWeight(companion, 1.0f, true);
            TextComposables.Text(Checks.stringResource((StringResource) JournalStrings.titleRes.getValue(), composer2), weightModifier, ColorTokens.current(composer2).getColor(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131064);
            ItemSorter boxMeasurePolicy2 = LayoutHelper.createSorter(topStart, false);
            int compositeKeyHash7 = composer2.compositeKeyHash;
            CompositionLocalMap compositionLocalMap4 = composer2.compositionLocalMap();
            Modifier materializeModifier4 = ModifierKt.materialize(composer2, companion);
            composer2.startReusableNode();
            if (composer2.inserting) {
                composer2.createNode(composeNodeFactory);
            } else {
                composer2.useNode();
            }
            MaterialYouTheme.setAndNotify(composer2, setMeasurePolicy, boxMeasurePolicy2);
            MaterialYouTheme.setAndNotify(composer2, setLocalMap, compositionLocalMap4);
            if (composer2.inserting || !Checks.isSameInt(composer2.rememberedValue(), compositeKeyHash7)) {
                FilePathUtils.applyAndSet(compositeKeyHash7, composer2, compositeKeyHash7, setCompositeKeyHash);
            }
            MaterialYouTheme.setAndNotify(composer2, setModifier, materializeModifier4);
            composer2.startReplaceableGroup(194320821);
            Object rememberedValue3 = composer2.rememberedValue();
            // This has no key because mutableState3 is itself remembered and never replaced, so
            // one handler serves for the whole lifetime.
            if (rememberedValue3 == empty) {
                rememberedValue3 = new MutableStateFactory(mutableState3, 9);
                composer2.updateRememberedValue(rememberedValue3);
            }
            ResourceSupplier resourceSupplier2 = (ResourceSupplier) rememberedValue3;
            composer2.endGroup(false);
            // The surface is padded 8 horizontally and 16 vertically, and its content renders from
            // the selection holder filled above.
            ButtonComposables.renderSurface(null, resourceSupplier2, false, new InsetValues(f3, f, f3, f), null, CoroutineLauncher.composableLambda(1837238175, composer2, new JournalTitleContent(mutableState, 1)), composer2, 199728, 21);
            composer2.startReplaceableGroup(194335911);
            // The panel exists only while the flag is true. Its content receives the query result
            // holder, the selection holder and the flag.
            if (((Boolean) mutableState3.getValue()).booleanValue()) {
                boolean booleanValue = ((Boolean) mutableState3.getValue()).booleanValue();
                composer2.startReplaceableGroup(194340062);
                Object rememberedValue4 = composer2.rememberedValue();
                if (rememberedValue4 == empty) {
                    rememberedValue4 = new MutableStateFactory(mutableState3, 10);
                    composer2.updateRememberedValue(rememberedValue4);
                }
                ResourceSupplier resourceSupplier3 = (ResourceSupplier) rememberedValue4;
                composer2.endGroup(false);
                ModifierKt.dismissibleHost(booleanValue, resourceSupplier3, null, 0L, null, null, CoroutineLauncher.composableLambda(-1823419644, composer2, new TimelineContentAction(0, mutableState4, mutableState, mutableState3)), composer2, 1572912);
            }
            composer2.endGroup(false);
            // endGroup(true) closes a node group opened by startReusableNode, and endGroup(false)
            // closes a replaceable group. Every start needs its matching end in the same order, or
            // later slots are read out of step.
            composer2.endGroup(true);
            composer2.endGroup(true);
            composer2.startReplaceableGroup(1577915523);
            Object rememberedValue5 = composer2.rememberedValue();
            if (rememberedValue5 == empty) {
                // This flag starts false and is passed to the action below. While it is true, the
                // button is disabled.
                rememberedValue5 = Lazies.createLazy(Boolean.FALSE, lazyThreadSafety);
                composer2.updateRememberedValue(rememberedValue5);
            }
            MutableState mutableState5 = (MutableState) rememberedValue5;
            composer2.endGroup(false);
            Object rememberedValue6 = composer2.rememberedValue();
            // A remembered scope holder is reused when present; otherwise one is built from the
            // current view model store.
            TaskScope coroutineScope = ((CoroutineScopeHolder) (rememberedValue6 == empty ? CompositionScopes.createScope(Checks.currentViewModelStore(composer2), composer2) : rememberedValue6)).scope;
            Modifier fillMaxWidth13 = androidx.compose.foundation.layout.new_.new__2(companion, 1.0f);
            // For example, with a chosen value, the flag false and two selected items, the button
            // is enabled. If any of the three conditions fails, it is disabled.
            boolean z = mutableState.getValue() != null && !((Boolean) mutableState5.getValue()).booleanValue() && !timelineSelectState.isEmpty();
            ClickableRenderer.renderClickable(new TimelineQueryAction(mutableState, mutableState5, timelineSelectState, coroutineScope, callback, 2), fillMaxWidth13, z, null, null, null, null, null, null, ButtonStyles.Primary, composer2, 805306416, 504);
            composer2.endGroup(true);
        }
        RecomposeScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // Restarting replays the same selection state, mode filter and callback with the
            // original flags.
            endRestartGroup.block = new JournalTimelineAction(i, 4, timelineSelectState, modeFilter, callback);
        }
    }

    public static final void EntryList(MutableState modeFilter, List list, ComposeContent composer, int i) {
        ComposerScope composer2 = (ComposerScope) composer;
        composer2.startRestartGroup(-241626229);
        EmptyModifier companion = EmptyModifier.INSTANCE;
        // The column fills the width with padding 16. The spacing of 10 below also serves as the
        // corner radius and the spacer height.
        Modifier all = androidx.compose.foundation.layout.if_.catch__2(androidx.compose.foundation.layout.new_.new__2(companion, 1.0f), 16);
        float f = 10;
        SpacingSpec spacedBy = SpacingArrangement.spacedBy(f);
        HorizontalAlignment top = ArrangementKind.TOP;
        MeasurePolicy column = RowColumnPolicies.measurePolicy(spacedBy, top, composer2, 6);
        int compositeKeyHash = composer2.compositeKeyHash;
        CompositionLocalMap compositionLocalMap1 = composer2.compositionLocalMap();
        Modifier materializeModifier = ModifierKt.materialize(composer2, all);
        ComposeNodeHolder.Constructor.getClass();
        ComposeNodeFactory constructor = ComposeNodes.constructor;
        composer2.startReusableNode();
        if (composer2.inserting) {
            composer2.createNode(constructor);
        } else {
            composer2.useNode();
        }
        NodeUpdater setMeasurePolicy = ComposeNodes.setMeasurePolicy;
        MaterialYouTheme.setAndNotify(composer2, setMeasurePolicy, column);
        NodeUpdater setLocalMap = ComposeNodes.setLocalMap;
        MaterialYouTheme.setAndNotify(composer2, setLocalMap, compositionLocalMap1);
        NodeUpdater setCompositeKeyHash = ComposeNodes.setCompositeKeyHash;
        if (composer2.inserting || !Checks.isSameInt(composer2.rememberedValue(), compositeKeyHash)) {
            FilePathUtils.applyAndSet(compositeKeyHash, composer2, compositeKeyHash, setCompositeKeyHash);
        }
        NodeUpdater setModifier = ComposeNodes.setModifier;
        MaterialYouTheme.setAndNotify(composer2, setModifier, materializeModifier);
        Modifier fillMaxWidth1 = androidx.compose.foundation.layout.new_.new__2(companion, 1.0f);
        ItemSorter boxMeasurePolicy = LayoutHelper.createSorter(ArrangementKind.TOP_START, false);
        int compositeKeyHash3 = composer2.compositeKeyHash;
        CompositionLocalMap compositionLocalMap2 = composer2.compositionLocalMap();
        Modifier materializeModifier2 = ModifierKt.materialize(composer2, fillMaxWidth1);
        composer2.startReusableNode();
        if (composer2.inserting) {
            composer2.createNode(constructor);
        } else {
            composer2.useNode();
        }
        MaterialYouTheme.setAndNotify(composer2, setMeasurePolicy, boxMeasurePolicy);
        MaterialYouTheme.setAndNotify(composer2, setLocalMap, compositionLocalMap2);
        if (composer2.inserting || !Checks.isSameInt(composer2.rememberedValue(), compositeKeyHash3)) {
            FilePathUtils.applyAndSet(compositeKeyHash3, composer2, compositeKeyHash3, setCompositeKeyHash);
        }
        MaterialYouTheme.setAndNotify(composer2, setModifier, materializeModifier2);
        Modifier align = androidx.compose.foundation.layout.for_.if__2.if__2(companion, ArrangementKind.CENTER);
        TextComposables.Text(Checks.stringResource((StringResource) JournalStrings.emptyRes.getValue(), composer2), align, ColorTokens.current(composer2).getColor(), 0L, null, PaintSpec.DEFAULT, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 196608, 0, 131032);
        // This starts false and is flipped by the entry button's handler. When it is true, the
        // extra section and spacer are composed.
        Object applyWithInt4 = FilePathUtils.applyWithInt(composer2, true, -722536746);
        ArrangementKind empty = Defaults4.defaultSpec;
        if (applyWithInt4 == empty) {
            applyWithInt4 = Lazies.createLazy(Boolean.FALSE, LazyThreadSafety.DEFAULT);
            composer2.updateRememberedValue(applyWithInt4);
        }
        MutableState mutableState = (MutableState) applyWithInt4;
        composer2.endGroup(false);
        Modifier backgroundModifier = androidx.compose.foundation.if_.for__2(androidx.compose.foundation.layout.new_.new__2(companion, 1.0f), ColorTokens.current(composer2).getSurfaceColor(), CornerShapes.RoundedCornerShape(f));
        Object firstUnselected = null;
        // The size change is animated, so expanding or collapsing the section does not jump.
        Modifier animateContentSize = androidx.compose.animation.for_.if__2(backgroundModifier, null, 3);
        MeasurePolicy column2 = RowColumnPolicies.measurePolicy(SpacingArrangement.END, top, composer2, 0);
        int compositeKeyHash5 = composer2.compositeKeyHash;
        CompositionLocalMap compositionLocalMap3 = composer2.compositionLocalMap();
        Modifier materializeModifier4 = ModifierKt.materialize(composer2, animateContentSize);
        composer2.startReusableNode();
        if (composer2.inserting) {
            composer2.createNode(constructor);
        } else {
            composer2.useNode();
        }
        MaterialYouTheme.setAndNotify(composer2, setMeasurePolicy, column2);
        MaterialYouTheme.setAndNotify(composer2, setLocalMap, compositionLocalMap3);
        if (composer2.inserting || !Checks.isSameInt(composer2.rememberedValue(), compositeKeyHash5)) {
            FilePathUtils.applyAndSet(compositeKeyHash5, composer2, compositeKeyHash5, setCompositeKeyHash);
        }
        MaterialYouTheme.setAndNotify(composer2, setModifier, materializeModifier4);
        // Find the first entry that is not selected
        for (Object item : list) {
            // Each item must be a MoveInfo, so any other element type fails the cast.
            if (!((MoveInfo) item).selected) {
                firstUnselected = item;
                break;
            }
        }
        // This is false for an empty list and for a list where every entry is selected.
        boolean z = firstUnselected != null;
        // For example, [selected, unselected] gives the SELECTED tint, while [selected, selected]
        // gives DEFAULT.
        long tint = z ? ColorTokens.SELECTED : ColorTokens.DEFAULT;
        // From API 29 a blend-mode filter is used. Older versions build a PorterDuffColorFilter
        // from the ARGB form of the same tint and mode code.
        TintColorFilter colorFilter = new TintColorFilter(tint, 5,
                Build.VERSION.SDK_INT >= 29 ? BlendModeFilters.INSTANCE.create(tint, 5)
                : new PorterDuffColorFilter(ColorConversions.toArgb(tint), ColorConversions.toPorterDuffMode(5)));
        composer2.startReplaceableGroup(1498660221);
        Object rememberedValue = composer2.rememberedValue();
        if (rememberedValue == empty) {
            rememberedValue = new MutableStateFactory(mutableState, 11);
            composer2.updateRememberedValue(rememberedValue);
        }
        ResourceSupplier resourceSupplier = (ResourceSupplier) rememberedValue;
        composer2.endGroup(false);
        // The button content receives the tint filter, the full list and the expand flag.
        ButtonComposables.renderClickableButton(null, resourceSupplier, false, null, null, CoroutineLauncher.composableLambda(1875572425, composer2, new ListContentLambda(1, colorFilter, list, mutableState)), composer2, 196656, 29);
        composer2.startReplaceableGroup(1498741119);
        if (((Boolean) mutableState.getValue()).booleanValue()) {
            Toasts.show(null, null, null, false, null, null, null, false, new RepairStateUpdater(2, list, z), composer2, 0, 255);
            Spacers.spacer(composer2, androidx.compose.foundation.layout.new_.catch__2(companion, f));
        }
        composer2.endGroup(false);
        composer2.endGroup(true);
        Modifier fillMaxWidth3 = androidx.compose.foundation.layout.new_.new__2(companion, 1.0f);
        composer2.startReplaceableGroup(-722316135);
        // Example: if (i & 14) is 0, then 0^6 = 6 > 4, so the composer compares modeFilter. If it
        // is 4, then 4^6 = 2 fails the first test, and (i & 6) == 4 reports a change. If it is 2,
        // both tests fail and the value counts as unchanged.
        boolean changed = ((i & 14) ^ 6) > 4 && composer2.changed(modeFilter) || (i & 6) == 4;
        Object rememberedValue2 = composer2.rememberedValue();
        if (changed || rememberedValue2 == empty) {
            rememberedValue2 = new MutableStateFactory(modeFilter, 7);
            composer2.updateRememberedValue(rememberedValue2);
        }
        ResourceSupplier resourceSupplier2 = (ResourceSupplier) rememberedValue2;
        composer2.endGroup(false);
        ClickableRenderer.renderClickable(resourceSupplier2, fillMaxWidth3, false, null, null, null, null, null, null, ButtonStyles.Secondary, composer2, 805306416, 508);
        composer2.endGroup(true);
        RecomposeScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // Rerunning replays the same mode filter, list and flags.
            endRestartGroup.block = new EntryListAction(i, 5, modeFilter, list);
        }
    }
}

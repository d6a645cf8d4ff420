package io.sumi.griddiary;

import io.sumi.griddiary.couchbase.models.Entry;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

// Composable lambda whose body is chosen by kind; captured holds the lambda's captured value.
public final class ComposeBlockAdapter implements ComposableLambda2 {
    /**
     * Values 0, 1, 2 and 3 have their own bodies in invoke; any other value, negative ones
     * included, runs the default branch.
     */
    public final int kind;
    public final Object captured;

    /**
     * The captured value comes first and the kind second, the reverse of the field order.
     */
    public ComposeBlockAdapter(Object obj, int i) {
        this.kind = i;
        this.captured = obj;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        switch (this.kind) {
            case 0: {
                // Calls the captured EntryLambda with the entry, the composer and 8, then builds a
                // new LongValue from the result's value, so the caller never receives the instance
                // the lambda returned.
                Entry entry = (Entry) arg1;
                ComposeContent content = (ComposeContent) arg2;
                ((Number) arg3).intValue();
                ComposerScope composer = (ComposerScope) content;
                composer.startReplaceableGroup(-1222623409);
                LongValue color = (LongValue) ((EntryLambda) this.captured).invoke(entry, composer, 8);
                composer.endGroup(false);
                return new LongValue(color.value);
            }
            case 1: {
                StickyHeaderScope $this$stickyHeader = (StickyHeaderScope) arg1;
                ComposeContent content = (ComposeContent) arg2;
                int changed = ((Number) arg3).intValue();
                Intrinsics.checkNotNullParameter($this$stickyHeader, "$this$stickyHeader");
                ComposerScope composer;
                // Skips only when the changed mask ANDed with 81 equals 16 and the composer
                // reports it may skip. For example, 18 & 81 = 16 allows a skip, while 17 & 81 = 17
                // forces the body to run again.
                if ((changed & 81) == 16 && (composer = (ComposerScope) content).isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The captured value must be an Integer, and it is shown through CountLabel
                    // with a changed mask of 0.
                    EntryTimelineKt.CountLabel((Integer) this.captured, content, 0);
                }
                return UnitValue.INSTANCE;
            }
            case 2: {
                List todoList = (List) arg1;
                ComposeContent content = (ComposeContent) arg2;
                ((Number) arg3).intValue();
                Intrinsics.checkNotNullParameter(todoList, "todoList");
                // Computed once per call from 14 and used both for the measuring text and for the
                // list rows.
                long textSize = SpanUtils.packedSize(14);
                ComposerScope composer = (ComposerScope) content;
                composer.startReplaceableGroup(-561226513);
                // This remembered holder is later read as maxiSize. It starts as null and is
                // captured by the resize callback built in the else branch.
                Object it = composer.rememberedValue();
                ArrangementKind empty = MutableStateKt.EMPTY;
                LazyThreadSafety policy = LazyThreadSafety.STRUCTURAL_POLICY;
                if (it == empty) {
                    it = Lazies.mutableStateOf(null, policy);
                    composer.updateRememberedValue(it);
                }
                StateHolder maxiView$delegate = (StateHolder) it;
                composer.endGroup(false);
                Integer maxiSize = (Integer) maxiView$delegate.getValue();
                composer.startReplaceableGroup(-561221713);
                // This second remembered holder is read as miniSize. It starts as null and is
                // captured by the positioning callback attached to the row's modifier.
                Object it3 = composer.rememberedValue();
                if (it3 == empty) {
                    it3 = Lazies.mutableStateOf(null, policy);
                    composer.updateRememberedValue(it3);
                }
                StateHolder miniView$delegate = (StateHolder) it3;
                Object it5 = ComposerHelpers.nextRememberedValue(composer, false, -561218067);
                if (it5 == empty) {
                    it5 = new Action3(miniView$delegate, 5);
                    composer.updateRememberedValue(it5);
                }
                ResultCallback positionCallback = (ResultCallback) it5;
                composer.endGroup(false);
                UiModifier layoutModifier = LayoutModifiers.onPositioned((UiModifier) this.captured, positionCallback);
                MaybeScope4 measurePolicy = LayoutHelper.rowMeasurePolicy(ArrangementKind.TOP_START, false);
                // The key hash, the locals and the materialized modifier are read before the node
                // is started, then applied to it below.
                int compoundKeyHash = composer.compoundKeyHash;
                LocalValueMap currentLocals = composer.currentCompositionLocalScope();
                UiModifier modifier = ModifierKt.materialize(composer, layoutModifier);
                NodeFactory nodeFactory = UiNodeOps.CONSTRUCTOR;
                composer.startReusableNode();
                // A new node is created while inserting; on recomposition the existing node is
                // reused.
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                MaterialYouTheme.setAndNotify(composer, UiNodeOps.SET_MEASURE_POLICY, measurePolicy);
                MaterialYouTheme.setAndNotify(composer, UiNodeOps.SET_RESOLVED_LOCALS, currentLocals);
                KeyHashUpdater setCompositeKeyHash = UiNodeOps.SET_COMPOSITE_KEY_HASH;
                // The key hash is written only when inserting or when the remembered value differs
                // from the current hash.
                if (composer.inserting || !Checks.isEqualInt(composer.rememberedValue(), compoundKeyHash)) {
                    ComposerHelpers.updateCompositeKeyHash(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash);
                }
                MaterialYouTheme.setAndNotify(composer, UiNodeOps.SET_MODIFIER, modifier);
                Integer miniSize = (Integer) miniView$delegate.getValue();
                // Both holders start as null, so the first composition takes the else branch and
                // shows the list only after both sizes are non-null.
                if (maxiSize != null && miniSize != null) {
                    composer.startReplaceableGroup(1407125780);
                    float availableSize = ((DensityScope) composer.consume(LocalKeys.DENSITY)).toPx(miniSize);
                    int spacing = Toasts.dp(0);
                    // Number of rows that fit, used to spread the available size evenly.
                    int rows = Toasts.round(Toasts.ceil((float) miniSize.intValue() / (maxiSize.intValue() + spacing)));
                    // A zero or negative row count gives a row size of 0 instead of dividing by
                    // it. For example, an availableSize of 300 with 4 rows gives a rowSize of 75.
                    float rowSize = rows <= 0 ? 0 : availableSize / rows;
                    Toasts.lazyColumn(null, null, null, false, null, null, null, false,
                            new TodoListContent(todoList, textSize, rowSize), composer, 0, 255);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceableGroup(1407874616);
                    EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
                    composer.startReplaceableGroup(-93129620);
                    Object it9 = composer.rememberedValue();
                    if (it9 == empty) {
                        it9 = new Action3(maxiView$delegate, 6);
                        composer.updateRememberedValue(it9);
                    }
                    ResultCallback sizeCallback = (ResultCallback) it9;
                    composer.endGroup(false);
                    // Composes a single-space text at textSize whose resize callback is built on
                    // the maxi holder.
                    TextComposables.basicText(LayoutModifiers.onResized(emptyModifier, sizeCallback), " ", textSize, 0L, false,
                            null, null, 0.0f, 1, composer, 100663734, 248);
                    composer.endGroup(false);
                }
                // The true argument closes the node started with startReusableNode.
                composer.endGroup(true);
                return UnitValue.INSTANCE;
            }
            case 3: {
                ButtonRowScope $this$TextButton = (ButtonRowScope) arg1;
                ComposeContent content = (ComposeContent) arg2;
                int changed = ((Number) arg3).intValue();
                Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
                ComposerScope composer;
                if ((changed & 81) == 16 && (composer = (ComposerScope) content).isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ((ContentLambda) this.captured).invoke(content, (Integer) 0);
                }
                return UnitValue.INSTANCE;
            }
            default: {
                Entry entry = (Entry) arg1;
                ComposeContent content = (ComposeContent) arg2;
                ((Number) arg3).intValue();
                ComposerScope composer = (ComposerScope) content;
                composer.startReplaceableGroup(-1299271911);
                // A null entry passes a null id to contains. A selected entry gets the theme's
                // current color, and any other entry gets LongValue.UNSET.
                String entryId = entry != null ? entry.getId() : null;
                long color = CollectionUtils.contains((TimelineSelectState) this.captured, entryId)
                        ? ColorTokens.currentColor(composer).colorValue()
                        : LongValue.UNSET;
                composer.endGroup(false);
                return new LongValue(color);
            }
        }
    }
}

/*
 * Three-argument function whose kind chooses between two jobs: kind 0 forwards a scope, the stored
 * key and composer flags to a stored ComposableLambda, and any other kind turns a stored
 * TransitionList into a FlowCollection of keyed flows. The second path runs inside a replaceable
 * group that it closes before returning.
 */
package io.sumi.griddiary;

import java.util.ArrayList;

public final class TransitionSetLambda extends BaseLambda implements TernaryFunction {
    public final int kind;
    public final Object source;
    public final int key;

    /**
     * The constructor's second argument becomes key and its third becomes kind, so source must be
     * a ComposableLambda for kind 0 and a TransitionList otherwise.
     */
    public TransitionSetLambda(Object obj, int i, int i2) {
        super(3);
        this.kind = i2;
        this.source = obj;
        this.key = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Object obj4 = this.source;
        switch (this.kind) {
            case 0: {
                AnimatedItem scope = (AnimatedItem) obj;
                ComposeContent composer = (ComposeContent) obj2;
                int flags = ((Number) obj3).intValue();
                // When the caller sets no bits under mask 6, the composer decides whether scope
                // changed and adds 4 or 2; only flags masked by 19 equal to 18, together with a
                // skipping composer, skip the call.
                if ((flags & 6) == 0) {
                    flags |= ((ComposerScope) composer).changed(scope) ? 4 : 2;
                }
                if ((flags & 19) == 18 && ((ComposerScope) composer).skipping()) {
                    ((ComposerScope) composer).skipToGroupEnd();
                } else {
                    Integer itemKey = this.key;
                    Integer changedFlags = flags & 14;
                    ((ComposableLambda) obj4).invoke(scope, itemKey, composer, changedFlags);
                }
                return UnitValue.INSTANCE;
            }
            default: {
                TransitionScope transitionScope = (TransitionScope) obj;
                ComposeContent composer = (ComposeContent) obj2;
                ((Number) obj3).intValue();
                ComposerScope composerScope = (ComposerScope) composer;
                composerScope.startReplaceableGroup(-361329948);
                ArrayList items = ((TransitionList) obj4).items;
                ArrayList arrayList = new ArrayList(items.size());
                int size = items.size();
                for (int i2 = 0; i2 < size; i2++) {
                    TransitionItem transitionItem = (TransitionItem) items.get(i2);
                    Integer itemKey = transitionItem.key;
                    TransitionValue transitionValue = transitionItem.value;
                    // Each item becomes a ValueFlow built from its variant and value, with 4 for a
                    // FloatValue and 3 for an IntValue; any other value type throws.
                    boolean z = transitionValue instanceof FloatValue;
                    int i3 = transitionItem.variant;
                    TransitionFlow flow;
                    if (z) {
                        flow = FlowBuilder.wrap(new ValueFlow(i3, (FloatValue) transitionValue, 4));
                    } else if (transitionValue instanceof IntValue) {
                        flow = FlowBuilder.wrap(new ValueFlow(i3, (IntValue) transitionValue, 3));
                    } else {
                        throw new RuntimeException("Unexpected value type: ".concat(String.valueOf(transitionValue)));
                    }
                    Object itemFlow = flow;
                    int i4 = transitionItem.repeatCount;
                    // A repeatCount of 0 leaves the flow unwrapped; a positive n wraps it in a
                    // DelayedFlow with count n + 1 and the item's delay, so 2 gives 3.
                    if (i4 != 0) {
                        // -1 repeats without limit
                        if (i4 == -1) {
                            i4 = Integer.MAX_VALUE;
                        } else {
                            i4++;
                        }
                        itemFlow = new DelayedFlow(i4, flow, transitionItem.delay, 0L);
                    }
                    arrayList.add(new KeyedFlow(itemKey, itemFlow));
                }
                FlowCollection listFlowCollection = new ListFlowCollection(arrayList);
                // Only a non-reversed scope wraps the list in a KeyedFlowCollection with this key;
                // a reversed one returns the plain list collection, which is empty for an empty
                // item list.
                if (!((Boolean) transitionScope.isReversed()).booleanValue()) {
                    listFlowCollection = new KeyedFlowCollection(listFlowCollection, this.key);
                }
                composerScope.endGroup(false);
                return listFlowCollection;
            }
        }
    }
}

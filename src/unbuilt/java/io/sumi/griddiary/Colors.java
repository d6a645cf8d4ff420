/*
 * Implements many unrelated two-argument callbacks as one class, choosing the behavior by the
 * opcode fixed when an instance is built, so each shared constant acts as a separate function.
 * Opcodes 0 to 12 treat p1 as composable content and p2 as a packed int, and skip the group when
 * the composer allows it. Opcodes 14 to 16 and 25 to 28 write p2 into the receiver in p1, and
 * opcode 16 also walks the receiver's node chain. The remaining opcodes forward to a callback, a
 * cancellation helper or a channel, or compute a value from p1 and p2. The only state is the final
 * opcode, so one instance can be reused for any number of calls.
 */
package io.sumi.griddiary;

import android.os.CancellationSignal;

import io.sumi.griddiary2.R;

import java.util.concurrent.CancellationException;
import kotlin.jvm.internal.Intrinsics;

/**
 * A single Function2 whose behavior is chosen by opcode. Each constant below fixes one opcode, and
 * an opcode with no case falls through to the default branch.
 */
public final class Colors extends AbstractLambda implements Function2 {

    /**
     * Read only by invoke to pick a switch branch; it is set once in the constructor and never
     * changes, so a given instance always runs the same branch.
     */
    public final int opcode;
    /**
     * Every instance has arity 2, which matches invoke(p1, p2).
     */
    public static final Colors INSTANCE = new Colors(2, 0);
    /**
     * Each constant is a shared singleton whose behavior comes only from its opcode, so the name
     * prefix is just a label; for example, SNACKBAR_ACTION_9 runs case 9 because it was built with
     * opcode 9.
     */
    public static final Colors CONTENT_ACTION_1 = new Colors(2, 1);
    public static final Colors CONTENT_ACTION_2 = new Colors(2, 2);
    public static final Colors CONTENT_ACTION_3 = new Colors(2, 3);
    public static final Colors CONTENT_ACTION_4 = new Colors(2, 4);
    public static final Colors CONTENT_ACTION_5 = new Colors(2, 5);
    public static final Colors CONTENT_ACTION_6 = new Colors(2, 6);
    public static final Colors CONTENT_ACTION_7 = new Colors(2, 7);
    public static final Colors CONTENT_ACTION_8 = new Colors(2, 8);
    /**
     * Opcode 9 is the only composable case that shows a snackbar after the skip check.
     */
    public static final Colors SNACKBAR_ACTION_9 = new Colors(2, 9);
    public static final Colors CONTENT_ACTION_10 = new Colors(2, 10);
    /**
     * Opcode 11 is the only composable case that draws an indicator after the skip check.
     */
    public static final Colors INDICATOR_ACTION_11 = new Colors(2, 11);
    public static final Colors CONTENT_ACTION_12 = new Colors(2, 12);
    public static final Colors UPDATE_ACTION_13 = new Colors(2, 13);
    /**
     * Opcode 14 stores an ItemSorter on a PreferenceHolder receiver.
     */
    public static final Colors SET_SORTER_14 = new Colors(2, 14);
    public static final Colors SET_MODIFIER_15 = new Colors(2, 15);
    /**
     * Opcode 16 runs the largest branch, which refreshes the receiver from a new constants map and
     * notifies matching nodes.
     */
    public static final Colors SET_CONSTANTS_16 = new Colors(2, 16);
    public static final Colors INVOKE_ACTION_17 = new Colors(2, 17);
    /**
     * Opcode 18 returns its first argument.
     */
    public static final Colors KEEP_FIRST_18 = new Colors(2, 18);
    public static final Colors CANCEL_ACTION_19 = new Colors(2, 19);
    public static final Colors SCOPE_ACTION_20 = new Colors(2, 20);
    public static final Colors SCOPE_ACTION_21 = new Colors(2, 21);
    public static final Colors UPDATE_ACTION_22 = new Colors(2, 22);
    public static final Colors STATE_ACTION_23 = new Colors(2, 23);
    /**
     * Opcode 24 returns the equality of its two arguments.
     */
    public static final Colors EQUALS_ACTION_24 = new Colors(2, 24);
    public static final Colors SET_FIELD_25 = new Colors(2, 25);
    public static final Colors SET_FIELD_26 = new Colors(2, 26);
    public static final Colors SET_FIELD_27 = new Colors(2, 27);
    public static final Colors SET_FIELD_28 = new Colors(2, 28);
    /**
     * No case handles opcode 29, so this constant always reaches the default branch; the same
     * happens for any opcode above 28 or below 0 given to the public constructor.
     */
    public static final Colors DEFAULT_ACTION_29 = new Colors(2, 29);

    /**
     * The opcode is stored without a range check, and arity goes to AbstractLambda; every constant
     * here passes 2.
     */
    public Colors(int arity, int opcode2) {
        super(arity);
        this.opcode = opcode2;
    }

    /**
     * Each branch casts p1 and p2 to the types it needs, so an argument of the wrong type throws
     * ClassCastException in that branch. Most branches return the shared unit value; cases 17, 18
     * and 22 to 24 and the default branch return a computed object instead.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        // Read once up front, this single value is what every no-result branch returns.
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (this.opcode) {
            case 0:
                // The receiver is later cast to ComposerScope as well, so the object passed in
                // must implement both types.
                ComposeContent $this$ColumnChildren = (ComposeContent) p1;
                // Cases 0 to 12 share this check: when the low two bits of p2 equal 2 and the
                // composer is skipping, the group is skipped. Cases 0 to 8, 10 and 12 do nothing
                // more.
                if ((((Number) p2).intValue() & 3) == 2) {
                    // Worked example: p2 of 6 gives 6 & 3 = 2, so isSkipping is asked; p2 of 3
                    // gives 3, so the composer is not asked and the case just returns. A null p2
                    // throws NullPointerException when it is unboxed.
                    ComposerScope composerScope = (ComposerScope) $this$ColumnChildren;
                    if (composerScope.isSkipping()) {
                        composerScope.skipToGroupEnd();
                    }
                }
                return unitValue;
            // Cases 1 to 8 repeat case 0 exactly, differing only in their local names.
            case 1:
                ComposeContent $this$ColumnChildren2 = (ComposeContent) p1;
                if ((((Number) p2).intValue() & 3) == 2) {
                    ComposerScope composerScope2 = (ComposerScope) $this$ColumnChildren2;
                    if (composerScope2.isSkipping()) {
                        composerScope2.skipToGroupEnd();
                    }
                }
                return unitValue;
            case 2:
                ComposeContent $this$ColumnChildren3 = (ComposeContent) p1;
                if ((((Number) p2).intValue() & 3) == 2) {
                    ComposerScope composerScope3 = (ComposerScope) $this$ColumnChildren3;
                    if (composerScope3.isSkipping()) {
                        composerScope3.skipToGroupEnd();
                    }
                }
                return unitValue;
            case 3:
                ComposeContent $this$ColumnChildren4 = (ComposeContent) p1;
                if ((((Number) p2).intValue() & 3) == 2) {
                    ComposerScope composerScope4 = (ComposerScope) $this$ColumnChildren4;
                    if (composerScope4.isSkipping()) {
                        composerScope4.skipToGroupEnd();
                    }
                }
                return unitValue;
            case 4:
                ComposeContent $this$ColumnChildren5 = (ComposeContent) p1;
                if ((((Number) p2).intValue() & 3) == 2) {
                    ComposerScope composerScope5 = (ComposerScope) $this$ColumnChildren5;
                    if (composerScope5.isSkipping()) {
                        composerScope5.skipToGroupEnd();
                    }
                }
                return unitValue;
            case 5:
                ComposeContent $this$ColumnChildren6 = (ComposeContent) p1;
                if ((((Number) p2).intValue() & 3) == 2) {
                    ComposerScope composerScope6 = (ComposerScope) $this$ColumnChildren6;
                    if (composerScope6.isSkipping()) {
                        composerScope6.skipToGroupEnd();
                    }
                }
                return unitValue;
            case 6:
                ComposeContent $this$ColumnChildren7 = (ComposeContent) p1;
                if ((((Number) p2).intValue() & 3) == 2) {
                    ComposerScope composerScope7 = (ComposerScope) $this$ColumnChildren7;
                    if (composerScope7.isSkipping()) {
                        composerScope7.skipToGroupEnd();
                    }
                }
                return unitValue;
            case 7:
                ComposeContent $this$ColumnChildren8 = (ComposeContent) p1;
                if ((((Number) p2).intValue() & 3) == 2) {
                    ComposerScope composerScope8 = (ComposerScope) $this$ColumnChildren8;
                    if (composerScope8.isSkipping()) {
                        composerScope8.skipToGroupEnd();
                    }
                }
                return unitValue;
            case 8:
                ComposeContent $this$ColumnChildren9 = (ComposeContent) p1;
                if ((((Number) p2).intValue() & 3) == 2) {
                    ComposerScope composerScope9 = (ComposerScope) $this$ColumnChildren9;
                    if (composerScope9.isSkipping()) {
                        composerScope9.skipToGroupEnd();
                    }
                }
                return unitValue;
            case 9:
                // The receiver is used twice below: to look up the dismiss string resource and as
                // an argument of showSnackbar itself.
                ComposeContent $this$ColumnChildren10 = (ComposeContent) p1;
                if ((((Number) p2).intValue() & 3) == 2) {
                    ComposerScope composerScope10 = (ComposerScope) $this$ColumnChildren10;
                    if (composerScope10.isSkipping()) {
                        composerScope10.skipToGroupEnd();
                        // Returning here keeps a skipped group from showing the snackbar.
                        return unitValue;
                    }
                }
                // This is reached whenever the group is not skipped, including when the low bits
                // of p2 are not 2.
                SnackbarController.showSnackbar(ColumnChildren.getContext(), VersionChecker.getString($this$ColumnChildren10, R.string.m3c_snackbar_dismiss), null, 0L, $this$ColumnChildren10, 0, 12);
                return unitValue;
            case 10:
                ComposeContent $this$ColumnChildren11 = (ComposeContent) p1;
                if ((((Number) p2).intValue() & 3) == 2) {
                    ComposerScope composerScope11 = (ComposerScope) $this$ColumnChildren11;
                    if (composerScope11.isSkipping()) {
                        composerScope11.skipToGroupEnd();
                    }
                }
                return unitValue;
            case 11:
                ComposeContent $this$ColumnChildren12 = (ComposeContent) p1;
                // Here p2 is read only for the skip check, and the receiver is passed to
                // drawIndicator along with null, 0.0f and 0L.
                if ((((Number) p2).intValue() & 3) == 2) {
                    ComposerScope composerScope12 = (ComposerScope) $this$ColumnChildren12;
                    if (composerScope12.isSkipping()) {
                        composerScope12.skipToGroupEnd();
                        return unitValue;
                    }
                }
                // As in case 9, the indicator is drawn only when the group is not skipped.
                IndicatorComponents.INSTANCE.drawIndicator(null, 0.0f, 0L, $this$ColumnChildren12, 3072);
                return unitValue;
            case 12:
                ComposeContent $this$ColumnChildren13 = (ComposeContent) p1;
                if ((((Number) p2).intValue() & 3) == 2) {
                    ComposerScope composerScope13 = (ComposerScope) $this$ColumnChildren13;
                    if (composerScope13.isSkipping()) {
                        composerScope13.skipToGroupEnd();
                    }
                }
                return unitValue;
            case 13:
                // The receiver is cast, but nothing is stored on it.
                DefaultLfHolder $this$update = (DefaultLfHolder) p1;
                int it = ((Number) p2).intValue();
                // getClass throws NullPointerException when p1 is null, so a null receiver fails
                // here, after p2 has already been unboxed.
                $this$update.getClass();
                return unitValue;
            case 14:
                // Cases 14 and 15 store p2 on the receiver, which must be a PreferenceHolder.
                DefaultLfHolder $this$update2 = (DefaultLfHolder) p1;
                // The cast lets a null p2 through, and it is then handed to setSorter as it is.
                ItemSorter it2 = (ItemSorter) p2;
                ((PreferenceHolder) $this$update2).setSorter(it2);
                return unitValue;
            case 15:
                DefaultLfHolder $this$update3 = (DefaultLfHolder) p1;
                // As in case 14, a null Modifier passes the cast and is handed to setModifier.
                Modifier it3 = (Modifier) p2;
                ((PreferenceHolder) $this$update3).setModifier(it3);
                return unitValue;
            case 16:
                DefaultLfHolder $this$update4 = (DefaultLfHolder) p1;
                // The receiver must be a PreferenceHolder and p2 must also be an ImmutableMap,
                // since the same object is cast to both Constants8 and ImmutableMap.
                Constants8 value = (Constants8) p2;
                // The new map is stored first, and then scope, layout direction and metrics are
                // refreshed from it.
                PreferenceHolder pd3 = (PreferenceHolder) $this$update4;
                pd3.constants = value;
                CompositionLocalKey compositionLocalKey = LocalKeys.POINTER_INPUT_SCOPE_KEY;
                ImmutableMap map = (ImmutableMap) value;
                // getClass throws NullPointerException if the map is null, before any lookup is
                // made.
                map.getClass();
                // The value stored under the pointer-input-scope key must be a PointerInputScope,
                // or this cast throws.
                pd3.setScope((PointerInputScope) ModalBottomSheetFactory.getValue(map, compositionLocalKey));
                // The stored direction is compared with != below, so the test is by identity, not
                // by equals.
                LayoutDirection layoutDirection = (LayoutDirection) ModalBottomSheetFactory.getValue(map, LocalKeys.LAYOUT_DIRECTION_KEY);
                // Nodes with kind bit 4 are visited only when the direction has actually changed.
                if (pd3.layoutDirection != layoutDirection) {
                    // The field is written before invalidate runs, so the holder already has the
                    // new direction when it and its parent are invalidated.
                    pd3.layoutDirection = layoutDirection;
                    pd3.invalidate();
                    // A holder with no parent invalidates only itself.
                    PreferenceHolder parent = pd3.getParent();
                    if (parent != null) {
                        parent.invalidate();
                    }
                    // The walk reads rootNode.head only after updateNodes has run.
                    pd3.updateNodes();
                    LoadRequest node$ui_release = (LoadRequest) pd3.rootNode.head;
                    // The head's aggregateMask gates the whole walk: for example, a mask of 6
                    // gives 6 & 4 = 4, so the walk runs, while a mask of 3 gives 0 and skips it.
                    if ((node$ui_release.aggregateMask & 4) != 0) {
                        // The walk follows the child chain from the head and ends at the first
                        // node whose aggregateMask lacks the bit.
                        for (LoadRequest $this$visitLocalDescendants$iv = node$ui_release; $this$visitLocalDescendants$iv != null; $this$visitLocalDescendants$iv = $this$visitLocalDescendants$iv.child) {
                            // Only chain nodes whose own kindSet has bit 4 are walked; other nodes
                            // are passed over, but the chain still continues past them.
                            if (($this$visitLocalDescendants$iv.kindSet & 4) != 0) {
                                ViewList stack$iv = null;
                                LoadRequest next$iv = $this$visitLocalDescendants$iv;
                                // The walk is depth-first over delegates. A single matching
                                // delegate is visited in place, and the stack is created only when
                                // two or more match, with room for 16 to start.
                                while (next$iv != null) {
                                    // A NavigationHandler that is not a NavigationEffect is
                                    // visited and nothing is done with it.
                                    if (next$iv instanceof NavigationHandler) {
                                        NavigationHandler handler = (NavigationHandler) next$iv;
                                        if (handler instanceof NavigationEffect) {
                                            ((NavigationEffect) handler).dispatch();
                                        }
                                    } else if ((next$iv.kindSet & 4) != 0 && (next$iv instanceof DelegatingNode)) {
                                        // Counts the delegates that carry bit 4, so the code can
                                        // tell a single match from several.
                                        int i$iv = 0;
                                        for (LoadRequest child$iv = ((DelegatingNode) next$iv).delegateHead; child$iv != null; child$iv = child$iv.child) {
                                            if ((child$iv.kindSet & 4) != 0) {
                                                i$iv++;
                                                if (i$iv == 1) {
                                                    // The first match replaces next, so the loop visits
                                                    // it on its next pass.
                                                    next$iv = child$iv;
                                                } else {
                                                    // When a second delegate matches, the pending node
                                                    // is pushed as well so that no delegate is lost.
                                                    if (stack$iv == null) {
                                                        stack$iv = new ViewList(new LoadRequest[16]);
                                                    }
                                                    // Worked example: delegates A, B and C all match. A
                                                    // becomes next; at B, A is pushed and then B, and
                                                    // next becomes null; at C, next is already null, so
                                                    // only C is pushed.
                                                    if (next$iv != null) {
                                                        stack$iv.add(next$iv);
                                                        next$iv = null;
                                                    }
                                                    stack$iv.add(child$iv);
                                                }
                                            }
                                        }
                                        // a single matching delegate is visited directly
                                        if (i$iv == 1) {
                                            // Skipping the pop keeps the single matched delegate
                                            // as next, so it is visited on the next pass.
                                            continue;
                                        }
                                    }
                                    // Once a node is handled or yields no single delegate, the
                                    // next node comes from the stack, and the loop ends when this
                                    // gives null.
                                    next$iv = VersionChecker.pop(stack$iv);
                                }
                            }
                            if (($this$visitLocalDescendants$iv.aggregateMask & 4) == 0) {
                                break;
                            }
                        }
                    }
                }
                // Nodes with kind bit 16 are prepared only when the metrics differ.
                Metrics metrics = (Metrics) ModalBottomSheetFactory.getValue(map, LocalKeys.METRICS_KEY);
                // The test is by value through areEqual, so a distinct but equal Metrics object
                // changes nothing, and a null on either side is handled without throwing.
                if (!Intrinsics.areEqual(pd3.metrics, metrics)) {
                    pd3.metrics = metrics;
                    LoadRequest node$ui_release2 = (LoadRequest) pd3.rootNode.head;
                    // This walk is the same as the bit 4 walk above, but it uses bit 16 and calls
                    // prepare instead of dispatch.
                    if ((node$ui_release2.aggregateMask & 16) != 0) {
                        for (LoadRequest $this$visitLocalDescendants$iv2 = node$ui_release2; $this$visitLocalDescendants$iv2 != null; $this$visitLocalDescendants$iv2 = $this$visitLocalDescendants$iv2.child) {
                            if (($this$visitLocalDescendants$iv2.kindSet & 16) != 0) {
                                ViewList stack$iv2 = null;
                                LoadRequest next$iv2 = $this$visitLocalDescendants$iv2;
                                while (next$iv2 != null) {
                                    // Only PointerInputHandler nodes are prepared; other matching
                                    // nodes are DelegatingNodes, which are descended into.
                                    if (next$iv2 instanceof PointerInputHandler) {
                                        ((PointerInputHandler) next$iv2).prepare();
                                    } else if ((next$iv2.kindSet & 16) != 0 && (next$iv2 instanceof DelegatingNode)) {
                                        int i$iv2 = 0;
                                        for (LoadRequest child$iv2 = ((DelegatingNode) next$iv2).delegateHead; child$iv2 != null; child$iv2 = child$iv2.child) {
                                            if ((child$iv2.kindSet & 16) != 0) {
                                                i$iv2++;
                                                if (i$iv2 == 1) {
                                                    next$iv2 = child$iv2;
                                                } else {
                                                    // As above, the stack starts at 16 slots and is
                                                    // created only at the second matching delegate.
                                                    if (stack$iv2 == null) {
                                                        stack$iv2 = new ViewList(new LoadRequest[16]);
                                                    }
                                                    if (next$iv2 != null) {
                                                        stack$iv2.add(next$iv2);
                                                        next$iv2 = null;
                                                    }
                                                    stack$iv2.add(child$iv2);
                                                }
                                            }
                                        }
                                        if (i$iv2 == 1) {
                                            continue;
                                        }
                                    }
                                    next$iv2 = VersionChecker.pop(stack$iv2);
                                }
                            }
                            if (($this$visitLocalDescendants$iv2.aggregateMask & 16) == 0) {
                                break;
                            }
                        }
                    }
                }
                // Nodes with bit 32768 are visited on every constants change, not only when the
                // direction or metrics change.
                LoadRequest node$ui_release3 = (LoadRequest) pd3.rootNode.head;
                // This walk runs on every call of case 16, whether or not the direction or the
                // metrics changed.
                if ((node$ui_release3.aggregateMask & 32768) != 0) {
                    for (LoadRequest $this$visitLocalDescendants$iv3 = node$ui_release3; $this$visitLocalDescendants$iv3 != null; $this$visitLocalDescendants$iv3 = $this$visitLocalDescendants$iv3.child) {
                        if (($this$visitLocalDescendants$iv3.kindSet & 32768) != 0) {
                            LoadRequest next$iv3 = $this$visitLocalDescendants$iv3;
                            ViewList stack$iv3 = null;
                            while (next$iv3 != null) {
                                if (next$iv3 instanceof TargetHolder) {
                                    // The update goes to the node held by the TargetHolder, not to
                                    // the node being visited.
                                    LoadRequest target = ((LoadRequest) (TargetHolder) next$iv3).node;
                                    // Detached nodes are only flagged here, so their update
                                    // happens later.
                                    if (target.isAttached) {
                                        // An attached target is updated right away within this
                                        // call.
                                        NodeUpdater.updateNode(target);
                                    } else {
                                        target.needsUpdate = true;
                                    }
                                } else if ((next$iv3.kindSet & 32768) != 0 && (next$iv3 instanceof DelegatingNode)) {
                                    int i$iv3 = 0;
                                    for (LoadRequest child$iv3 = ((DelegatingNode) next$iv3).delegateHead; child$iv3 != null; child$iv3 = child$iv3.child) {
                                        if ((child$iv3.kindSet & 32768) != 0) {
                                            i$iv3++;
                                            if (i$iv3 == 1) {
                                                next$iv3 = child$iv3;
                                            } else {
                                                if (stack$iv3 == null) {
                                                    stack$iv3 = new ViewList(new LoadRequest[16]);
                                                }
                                                if (next$iv3 != null) {
                                                    stack$iv3.add(next$iv3);
                                                    next$iv3 = null;
                                                }
                                                stack$iv3.add(child$iv3);
                                            }
                                        }
                                    }
                                    if (i$iv3 == 1) {
                                        continue;
                                    }
                                }
                                // As in the other two walks, the stack provides the next node once
                                // the current one is handled.
                                next$iv3 = VersionChecker.pop(stack$iv3);
                            }
                        }
                        if (($this$visitLocalDescendants$iv3.aggregateMask & 32768) == 0) {
                            break;
                        }
                    }
                }
                // All three walks are done within the same call, in the order direction, metrics,
                // then the bit 32768 nodes.
                return unitValue;
            case 17:
                // Passes p2 to the callback in p1 and returns its result.
                return ((Callback3) p1).invoke((KeyHolder2) p2);
            case 18:
                Boolean duplicate = (Boolean) p1;
                // booleanValue throws NullPointerException when p1 is null, so a null first value
                // fails instead of being kept.
                duplicate.booleanValue();
                // p2 must still be a KeyHolder2, or the cast throws before p1 is returned.
                KeyHolder2 prefsWithDefault = (KeyHolder2) p2;
                // Returns p1 unchanged, so the first value is kept.
                return duplicate;
            case 19:
                CancellationSignal $this$setOnCancelListener = (CancellationSignal) p1;
                ResourceSupplier f = (ResourceSupplier) p2;
                // Both cases pass f and the signal to cancelSignal; a null f fails this check
                // first.
                Intrinsics.checkNotNullParameter(f, "f");
                // The helper instance and the timeout constant are read into locals; the call
                // below is static and receives only the signal and f.
                Canceller canceller = CancellationHelper.INSTANCE;
                int i = CancelConstants.TIMEOUT;
                CancellationHelper.cancelSignal($this$setOnCancelListener, f);
                return unitValue;
            // Case 20 differs from case 19 only in the constant it reads before making the same
            // cancelSignal call.
            case 20:
                CancellationSignal $this$setOnCancelListener2 = (CancellationSignal) p1;
                ResourceSupplier f2 = (ResourceSupplier) p2;
                Intrinsics.checkNotNullParameter(f2, "f");
                Canceller canceller2 = CancellationHelper.INSTANCE;
                int i2 = CancelableQuery.DEFAULT_FLAGS;
                CancellationHelper.cancelSignal($this$setOnCancelListener2, f2);
                return unitValue;
            case 21:
                DataStoreScope $this$dataStoreScope = (DataStoreScope) p1;
                Throwable th = (Throwable) p2;
                // A null p1 fails this check, and it is reported under the name msg, before p2 is
                // looked at.
                Intrinsics.checkNotNullParameter($this$dataStoreScope, "msg");
                // A null cause is replaced, so the channel always receives a
                // CompletedExceptionally that holds a throwable.
                if (th == null) {
                    th = new CancellationException("DataStore scope was cancelled before updateData could complete");
                }
                // One message is sent for each call, built from the original or the replacement
                // throwable and passed false as its first argument.
                $this$dataStoreScope.channel.send(new CompletedExceptionally(false, th));
                return unitValue;
            case 22:
                Receiver2 receiver2 = (Receiver2) p1;
                // The state's value must be a FloatState, or the cast throws; p1 is cast but does
                // not feed into the result.
                LazyIntValue lazyIntValue = (LazyIntValue) p2;
                // The float is clamped to the range -0.5 to 0.5 first: 0.8 becomes 0.5, while -0.2
                // stays the same.
                return CollectionsUtil.combine(lazyIntValue.getSpec(), BoxLayout.coerceIn(((FloatState) lazyIntValue.state.value).getFloatValue(), -0.5f, 0.5f), lazyIntValue.getIntSize());
            case 23:
                Receiver2 receiver22 = (Receiver2) p1;
                // The cast of p1 still throws on a wrong type. The result is whatever the holder's
                // state holds, which must be a DrawerState.
                return (DrawerState) ((Policy) p2).holder.state.getValue();
            // areEqual counts two nulls as equal and a null against a non-null as unequal, so
            // either argument may be null.
            case 24:
                // Compares by value through Intrinsics.areEqual and returns a boxed Boolean.
                return Intrinsics.areEqual(p1, p2);
            case 25:
                NodeState $this$create = (NodeState) p1;
                // Cases 25 to 28 each set one NodeState field from p2.
                $this$create.owner = (DiaryMarker) p2;
                return unitValue;
            case 26:
                NodeState $this$create2 = (NodeState) p1;
                // As in case 25, a null p2 leaves the field null.
                $this$create2.modifier = (Modifier2) p2;
                return unitValue;
            case 27:
                NodeState $this$create3 = (NodeState) p1;
                // The held value is copied out rather than the holder itself, so a null p2 throws
                // NullPointerException when the field is read.
                $this$create3.value = ((ValueHolder) p2).value;
                return unitValue;
            case 28:
                NodeState $this$create4 = (NodeState) p1;
                StateHolder6 it4 = (StateHolder6) p2;
                // A null holder clears the state instead of throwing.
                $this$create4.state = it4 != null ? it4.state : null;
                return unitValue;
            default:
                // A null p2 passes the cast and fails the instanceof test, so p1 is returned; for
                // example, p2 of null with p1 of X returns X.
                Object element = (ElementHolder) p2;
                // In the default case, p2 replaces p1 only when it is a ReplacementNode.
                return !(element instanceof ReplacementNode) ? p1 : element;
        }
    }
}

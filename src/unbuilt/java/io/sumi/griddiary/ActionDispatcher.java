/*
 * Packs many unrelated one-argument callbacks into one class. The constructor stores a variant
 * number in classId and two captured objects, target and extra. invoke switches on classId, casts
 * its argument and those two objects to the types that variant expects, and runs that variant's
 * body. All three fields are final, so an instance runs the same variant for its whole life.
 * Variants place layout items, draw clipped content, adjust navigation options, route touch and
 * key input, and build a text context menu. Variant 27 creates a variant-26 instance as its draw
 * callback.
 */
package io.sumi.griddiary;

import android.content.ClipDescription;
import android.os.Bundle;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;
import kotlin.jvm.internal.Intrinsics;

/**
 * Most variants return UnitValue.INSTANCE; some return a Step, Signal, Boolean, back-stack entry
 * or combined load state, so callers must not assume a unit result.
 */
public final class ActionDispatcher extends AbstractLambda implements ResultCallback {
    // Selects which of the callback variants below this instance runs.
    public final int classId;
    /**
     * Captured objects whose types depend on classId. Each call casts them again, so an object of
     * the wrong type fails with ClassCastException inside invoke, not at construction.
     */
    public final Object extra;
    public final Object target;

    public ActionDispatcher(int i, Object obj, Object obj2) {
        super(1);
        this.classId = i;
        this.target = obj;
        this.extra = obj2;
    }

    /**
     * Body of variant 17. It stores a failure on the shutdown target and moves the target to
     * ShutDown, holding the target's lock across both steps. The stored failure is extra, with the
     * argument attached as suppressed unless the argument is null or a CancellationException. If
     * extra is null, the stored failure is null whatever the argument. Example: extra IOException,
     * argument CancellationException gives the bare IOException; argument IllegalStateException
     * gives the IOException carrying it as suppressed.
     */
    private final Object shutDownOnError(Object obj) {
        Throwable th = (Throwable) obj;
        ShutdownTarget shutdownTarget = (ShutdownTarget) this.target;
        Object obj2 = shutdownTarget.lock;
        Throwable th2 = (Throwable) this.extra;
        synchronized (obj2) {
            if (th2 != null) {
                if (th != null) {
                    if (th instanceof CancellationException) {
                        th = null;
                    }
                    if (th != null) {
                        ThrowableUtils.addSuppressed(th2, th);
                    }
                }
            } else {
                th2 = null;
            }
            shutdownTarget.failure = th2;
            StateMachine stateMachine = shutdownTarget.state;
            Phase targetPhase = Phase.ShutDown;
            // getClass() throws NullPointerException here if state is null, before transition is
            // attempted.
            stateMachine.getClass();
            stateMachine.transition(null, targetPhase);
        }
        return UnitValue.INSTANCE;
    }

    @Override // io.sumi.griddiary.ResultCallback
    public final Object invoke(Object obj) {
        // Each case reads its argument and the captured fields only through casts, so classId must
        // match the types passed to the constructor.
        switch (this.classId) {
            case 0:
                ItemPosition info = (ItemPosition) obj;
                RangeTracker rangeTracker = (RangeTracker) this.target;
                // An index of -1 means the start is unset, so only the first item seen sets
                // target's index. Extra's index moves to one past each item's end. Example: items
                // 3..5 then 6..9 leave target at 3 and extra at 10.
                if (rangeTracker.index == -1) {
                    rangeTracker.index = info.getInfo().start;
                }
                int i3 = info.getInfo().end + 1;
                ((RangeTracker) this.extra).index = i3;
                return "";
            case 1:
                EffectScope effectSignal = (EffectScope) obj;
                ItemSet itemSet = (ItemSet) this.target;
                MutableVector mutableVector = itemSet.items;
                Slot item = (Slot) this.extra;
                mutableVector.add(item);
                itemSet.flag.setValue(Boolean.TRUE);
                // The returned Step is built from the same set and slot that were just added and
                // flagged.
                return new Step(3, itemSet, item);
            case 2:
                Throwable th = (Throwable) obj;
                TaskQueue taskQueue = (TaskQueue) this.target;
                // The throwable argument is not read. The captured task is removed from the list
                // while the queue's lock is held.
                synchronized (taskQueue.lock) {
                    ((ArrayList) taskQueue.tasks).remove((Task) this.extra);
                }
                return UnitValue.INSTANCE;
            case 3:
                EffectScope effectSignal2 = (EffectScope) obj;
                CollectionHolder collectionHolder = (CollectionHolder) this.target;
                Collection collection = collectionHolder.collection;
                Object element = this.extra;
                // The element is removed from the holder's collection, and the same holder and
                // element are returned inside a Step.
                collection.remove(element);
                return new Step(4, collectionHolder, element);
            case 4:
                Callback5 placeItems = (Callback5) obj;
                ArrayList list = (ArrayList) this.target;
                int size = list.size();
                // Places each item of each group in list order. A group still at position -1 stops
                // the pass with an exception, which can come after earlier groups were already
                // placed.
                for (int i4 = 0; i4 < size; i4++) {
                    Group group2 = (Group) list.get(i4);
                    if (group2.position == -1) {
                        throw new IllegalArgumentException("position() should be called first");
                    }
                    List items = group2.items;
                    int size2 = items.size();
                    for (int i5 = 0; i5 < size2; i5++) {
                        PlaceableItem placeableItem = (PlaceableItem) items.get(i5);
                        boolean vertical = group2.vertical;
                        // For each item, setter receives the item index and the group key before
                        // the item is placed.
                        long j = vertical ? placeableItem.width : placeableItem.height;
                        long j2 = group2.packed;
                        Object key = group2.key;
                        group2.setter.set(i5, key);
                        // In a reversed layout the packed offset is mirrored along the main axis.
                        // The first int is in the high 32 bits and the second in the low 32 bits.
                        // Vertical groups keep the first and set the second to position minus it
                        // minus width. Horizontal groups set the first to position minus it minus
                        // height and keep the second. Example: horizontal, position 100, first 10,
                        // height 20 gives first 70.
                        if (((LayoutState) this.extra).reversed) {
                            int x;
                            if (vertical) {
                                x = (int) (j2 >> 32);
                            } else {
                                x = group2.position - (int) (j2 >> 32) - (vertical ? placeableItem.width : placeableItem.height);
                            }
                            j2 = ComposeUtilsKt2.packIntPair(x,
                                    vertical
                                    ? group2.position - (int) (j2 & 4294967295L)
                                    - (vertical ? placeableItem.width : placeableItem.height) : (int) (j2 & 4294967295L));
                        }
                        // The possibly mirrored offset is packed together with the layout padding
                        // before placing.
                        Callback5.place(placeItems, placeableItem, PackedOffset.pack(j2, ((LayoutState) this.extra).padding));
                    }
                }
                ((LayoutState) this.extra).owner.position.getValue();
                return UnitValue.INSTANCE;
            case 5:
                Callback5 placeItems2 = (Callback5) obj;
                ActionHolder actionHolder = (ActionHolder) this.extra;
                List list2 = (List) this.target;
                ResourceSupplier dependencyToCheck = actionHolder.action;
                // If resolve returns null, nothing is placed. Items without a supplier are placed
                // at offset 0L; the rest are placed at their supplier's packed offset.
                List resolve = ListResolver.resolve(list2, dependencyToCheck);
                if (resolve != null) {
                    int size3 = resolve.size();
                    for (int i6 = 0; i6 < size3; i6++) {
                        PendingItem pendingItem = (PendingItem) resolve.get(i6);
                        PlaceableItem item2 = (PlaceableItem) pendingItem.item;
                        ResourceSupplier resourceSupplier = (ResourceSupplier) pendingItem.supplier;
                        Callback5.placeAt(placeItems2, item2, resourceSupplier != null ? ((PackedOffset) resourceSupplier.invoke()).value : 0L);
                    }
                }
                return UnitValue.INSTANCE;
            case 6:
                TextSource textSource = (TextSource) obj;
                float committed = ((FloatSource) ((DeferredPredicate) this.target).state.value).get();
                Transformable target = (Transformable) textSource;
                float f = Dimension.unitOf(target.size);
                // Skips all updates when either value is NaN or the unit is zero, which also keeps
                // the division below from dividing by zero.
                if (!Float.isNaN(committed) && !Float.isNaN(f) && f != 0.0f) {
                    float time = ((Number) ((TimeSource) this.extra).now()).floatValue();
                    target.setStart(Geometry.adjustStart(textSource, time));
                    target.setEnd(Geometry.adjustEnd(textSource, time));
                    // Start and end are first shifted using the current time. Progress then comes
                    // from interpolating 0.5 with (committed + unit) / unit. Example: committed 10
                    // and unit 20 give a ratio of 1.5.
                    float interpolate = Interpolation.interpolate(0.5f, (committed + f) / f);
                    target.setProgress(interpolate);
                }
                return UnitValue.INSTANCE;
            case 7:
                LoadRequest state = (LoadRequest) obj;
                // A null request falls back to LoadSpec.DEFAULT and a null fallback source.
                LoadSpec policy = state != null ? state.policy : null;
                if (policy == null) {
                    policy = LoadSpec.DEFAULT;
                }
                LoadSpec refreshSource = state != null ? state.fallback : null;
                PagerScope direction = (PagerScope) this.target;
                policy.getClass();
                LoadMarker reportLoadStateToUI = LoadMarker.INSTANCE;
                Intrinsics.checkNotNullParameter(direction, "loadType");
                int ordinal = direction.ordinal();
                // The direction's ordinal picks which of three LoadSpec slots gets the LoadMarker:
                // ordinal 0 the first, 1 the second, 2 the third. Any other ordinal throws.
                if (ordinal == 0) {
                    return Combiner.combine((Combiner) this.extra, state, LoadSpec.of(policy, reportLoadStateToUI, null, null, 6), refreshSource);
                }
                if (ordinal == 1) {
                    return Combiner.combine((Combiner) this.extra, state, LoadSpec.of(policy, null, reportLoadStateToUI, null, 5), refreshSource);
                }
                if (ordinal != 2) {
                    throw new ChainedCauseException(11);
                }
                return Combiner.combine((Combiner) this.extra, state, LoadSpec.of(policy, null, null, reportLoadStateToUI, 3), refreshSource);
            case 8:
                Boolean granted = (Boolean) obj;
                // getClass() forces a NullPointerException for a null result before any state
                // changes.
                granted.getClass();
                PermissionHolder permissionHolder = (PermissionHolder) this.target;
                // The status is recomputed and stored before the extra callback runs, so that
                // callback already sees the new status.
                PermissionStatus newStatus = permissionHolder.compute();
                permissionHolder.state.setValue(newStatus);
                ((ResultCallback) this.extra).invoke(granted);
                return UnitValue.INSTANCE;
            case 9:
                NavOptionsBuilder navOptions = (NavOptionsBuilder) obj;
                Intrinsics.checkNotNullParameter(navOptions, "$this$navOptions");
                NavAnimation anim = navOptions.anim;
                // Enter and exit animations are set to 0 and pop animations to -1, whatever the
                // destination type.
                anim.enter = 0;
                anim.exit = 0;
                anim.popEnter = -1;
                anim.popExit = -1;
                NavDestination very = (NavDestination) this.target;
                if (very instanceof NavGraph) {
                    int navDestinationMarker = NavDestination.marker;
                    // Walks the graph's hierarchy. If any entry equals the parent of the stack's
                    // current exit destination (null when there is no exit), the loop breaks and
                    // popUpTo stays unchanged.
                    Iterator it = ListResolver.getHierarchy(very).iterator();
                    NavDestination hierarchyItem;
                    NavDestination current;
                    do {
                        boolean hasNext = it.hasNext();
                        NavStack navStack = (NavStack) this.extra;
                        if (!hasNext) {
                            int navGraphMarker = NavGraph.marker;
                            // Reached only when no hierarchy entry matched. It pops up to the
                            // stack's start destination, keeps that destination, and saves state.
                            navOptions.popUpToId = ColorFactory.resolve(navStack.getStartId()).value;
                            navOptions.popUpToInclusive = false;
                            navOptions.popUpToSaveState = true;
                            break;
                        }
                        hierarchyItem = (NavDestination) it.next();
                        current = navStack.getExit();
                    } while (!Intrinsics.areEqual(hierarchyItem, current != null ? current.parent : null));
                }
                return UnitValue.INSTANCE;
            case 10:
                EffectScope effectSignal3 = (EffectScope) obj;
                ((NavStack) this.target).applyOptions((AnimatorHolder) this.extra);
                return new Signal(8);
            case 11:
                EffectScope effectSignal4 = (EffectScope) obj;
                // Has no side effect: only pairs the captured entry and factory in a Step.
                return new Step(5, (MapEntry) this.target, (AnimationFactory) this.extra);
            case 12:
                BackStackEntry backStackEntry2 = (BackStackEntry) obj;
                Intrinsics.checkNotNullParameter(backStackEntry2, "backStackEntry");
                NavDestination navDestination2 = backStackEntry2.destination;
                // The instanceof test also filters out a null destination, and a null destination
                // makes the variant return null.
                NavDestination navDestination3 = navDestination2 instanceof NavDestination ? navDestination2 : null;
                if (navDestination3 != null) {
                    Bundle args = backStackEntry2.getArgs();
                    NavOptions navOptions2 = (NavOptions) this.extra;
                    Navigator navigator = (Navigator) this.target;
                    // A null result from navigate means no entry and returns null. Navigating to
                    // the same destination reuses the given entry. A different destination gets a
                    // new entry built with that destination's view of the old arguments.
                    NavDestination navigate = navigator.navigate(navDestination3, args, navOptions2);
                    if (navigate != null) {
                        if (navigate.equals(navDestination3)) {
                            return backStackEntry2;
                        }
                        NavigatorState navigatorState = navigator.getState();
                        Bundle newArgs = navigate.withArguments(backStackEntry2.getArgs());
                        NavStack navStack2 = navigatorState.backStack;
                        return EntryFactory.create(navStack2.context, navigate, newArgs, navStack2.getHostState(), navStack2.storeOwner);
                    }
                }
                return null;
            case 13:
                RendererAdapter onDraw = (RendererAdapter) obj;
                long j3 = ((Dimension) ((ValueHolder) this.target).get()).packed;
                float fval = Dimension.valueOf(j3);
                // Clipping applies only when the measured value is positive; otherwise nodes are
                // drawn without a clip.
                if (fval > 0.0f) {
                    float bubbleRadius = BubbleMetrics.inset;
                    DelegatingDrawScope delegatingDrawScope = (DelegatingDrawScope) onDraw;
                    float fval2 = delegatingDrawScope.toPx(bubbleRadius);
                    float fval3 = delegatingDrawScope.toPx(((Alignment) this.extra).align(delegatingDrawScope.getLayoutDirection())) - fval2;
                    float f2 = 2;
                    // The far edge is twice the inset plus the value plus the aligned offset less
                    // one inset. Example: inset 4px, value 50, aligned 20px give a near offset of
                    // 16 and a far edge of 74.
                    float f3 = fval2 * f2 + (fval + fval3);
                    LayoutDirection layoutDirection = delegatingDrawScope.getLayoutDirection();
                    int[] directionMap = LayoutDirectionMappings.$SwitchMap$io$sumi$griddiary$LayoutDirection;
                    int mappedDirection = directionMap[layoutDirection.ordinal()];
                    DrawDelegate delegate = delegatingDrawScope.delegate;
                    float fval5;
                    // For mapped direction 1 both horizontal edges are mirrored against the
                    // archive width. Example: width 300 turns the clip 16..74 into 226..284. Other
                    // directions clamp the near edge at zero.
                    switch (mappedDirection) {
                        case 1:
                            fval5 = Dimension.valueOf(delegate.archive.getSize()) - f3;
                            break;
                        default:
                            fval5 = MathUtils.max(fval3, 0.0f);
                            break;
                    }
                    switch (directionMap[delegatingDrawScope.getLayoutDirection().ordinal()]) {
                        case 1:
                            f3 = Dimension.valueOf(delegate.archive.getSize()) - MathUtils.max(fval3, 0.0f);
                            break;
                        default:
                            break;
                    }
                    float fun = Dimension.unitOf(j3);
                    // The vertical bounds are centred: minus and plus half of the size's unit
                    // value.
                    float fillArrow = -fun / f2;
                    float fillArrow2 = fun / f2;
                    ZipArchiver zipArchiver = delegate.archive;
                    long savedSize = zipArchiver.getSize();
                    zipArchiver.getWriteLock().lock();
                    try {
                        ((ClipTarget) zipArchiver.target).restoreToCount(fval5, fillArrow, f3, fillArrow2, 0);
                        delegatingDrawScope.drawNodes();
                    } finally {
                        // Restoring the saved size in finally means it is restored even if drawing
                        // the nodes throws.
                        DrawStateUtils.restoreSize(zipArchiver, savedSize);
                    }
                } else {
                    ((DelegatingDrawScope) onDraw).drawNodes();
                }
                return UnitValue.INSTANCE;
            case 14:
                Callback5 placeItems3 = (Callback5) obj;
                ArrayList list3 = (ArrayList) this.target;
                int size5 = list3.size();
                for (int i7 = 0; i7 < size5; i7++) {
                    GroupLayout groupLayout = (GroupLayout) list3.get(i7);
                    // Same placement rules as variant 4, but Integer.MIN_VALUE marks an
                    // unpositioned group. Offsets hold two ints per item, at indices 2i and 2i+1.
                    if (groupLayout.position == Integer.MIN_VALUE) {
                        throw new IllegalArgumentException("position() should be called first");
                    }
                    List items2 = groupLayout.items;
                    int size6 = items2.size();
                    for (int i8 = 0; i8 < size6; i8++) {
                        PlaceableItem placeableItem2 = (PlaceableItem) items2.get(i8);
                        int i9 = i8 * 2;
                        int[] iArr = groupLayout.offsets;
                        long packIntPair2 = ComposeUtilsKt2.packIntPair(iArr[i9], iArr[i9 + 1]);
                        boolean reversed2 = groupLayout.reversed;
                        boolean vertical2 = groupLayout.vertical;
                        if (reversed2) {
                            int x2;
                            if (vertical2) {
                                x2 = (int) (packIntPair2 >> 32);
                            } else {
                                x2 = groupLayout.position - (int) (packIntPair2 >> 32) - (vertical2 ? placeableItem2.width : placeableItem2.height);
                            }
                            packIntPair2 = ComposeUtilsKt2.packIntPair(x2,
                                    vertical2
                                    ? groupLayout.position - (int) (packIntPair2 & 4294967295L)
                                    - (vertical2 ? placeableItem2.width : placeableItem2.height) : (int) (packIntPair2 & 4294967295L));
                        }
                        long pack = PackedOffset.pack(packIntPair2, groupLayout.spacing);
                        // Vertical groups are placed through placeReversed and horizontal ones
                        // through place, after the same mirroring rule as variant 4.
                        if (vertical2) {
                            Callback5.placeReversed(placeItems3, placeableItem2, pack);
                        } else {
                            Callback5.place(placeItems3, placeableItem2, pack);
                        }
                    }
                }
                ((MutableState) this.extra).getValue();
                return UnitValue.INSTANCE;
            case 15:
                EffectScope effectSignal5 = (EffectScope) obj;
                // Registers the disposable with the handler and returns a Step that pairs them.
                Intrinsics.checkNotNullParameter(effectSignal5, "$this$DisposableEffect");
                EffectHandler effectHandler = (EffectHandler) this.target;
                Disposable disposable = (Disposable) this.extra;
                effectHandler.register(disposable);
                return new Step(6, effectHandler, disposable);
            case 16:
                MotionEvent event = (MotionEvent) obj;
                int actionMasked = event.getActionMasked();
                TouchState touchState = (TouchState) this.extra;
                // Action 0 stores mode 2 if the touch callback returns true and 3 otherwise. Other
                // actions are forwarded and their result is ignored. An unset callback throws an
                // uninitialized-property exception.
                if (actionMasked == 0) {
                    TouchCallback panTool = touchState.panTool;
                    if (panTool == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("onTouchEvent");
                        throw null;
                    }
                    int i11 = ((Boolean) panTool.invoke(event)).booleanValue() ? 2 : 3;
                    ((PointerModeHolder) this.target).mode = i11;
                } else {
                    TouchCallback panTool2 = touchState.panTool;
                    if (panTool2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("onTouchEvent");
                        throw null;
                    }
                    panTool2.invoke(event);
                }
                return UnitValue.INSTANCE;
            case 17:
                return shutDownOnError(obj);
            case 18:
                Emitter emitter = (Emitter) this.target;
                // The emitter always receives the value first; the listener is optional and is
                // notified second.
                emitter.emit(obj);
                Listener listener = (Listener) this.extra;
                if (listener != null) {
                    listener.onEmit(obj);
                }
                return UnitValue.INSTANCE;
            case 19:
                Event other = (Event) obj;
                // The captured event goes first in the combined pair and the new one second,
                // replacing the delegate's value.
                CombinedEvent combinedEvent = new CombinedEvent((Event) this.extra, other);
                ((LazyReader) this.target).delegate.setValue(combinedEvent);
                return UnitValue.INSTANCE;
            case 20:
                Event event2 = (Event) obj;
                CombinedEvent other2 = new CombinedEvent((TriggerSource) this.extra, event2);
                ((LazyWriter) this.target).delegate.setValue(other2);
                return UnitValue.INSTANCE;
            case 21:
                long previousVelocity = ((Velocity) obj).packed;
                long previousVelocity2;
                // The velocity is repacked with axis flag 1 for horizontal and 2 otherwise before
                // animating.
                if (((ScrollState) this.extra).orientation == Orientation.Horizontal) {
                    previousVelocity2 = DurationValue.pack(0.0f, 1, previousVelocity);
                } else {
                    previousVelocity2 = DurationValue.pack(0.0f, 2, previousVelocity);
                }
                ScrollState scrollState = ((ScrollScope) this.target).state;
                scrollState.direction = 1;
                Animatable animatable = scrollState.animatable;
                // The animatable runs only when it exists and the scroller can move either way;
                // otherwise the pending amount goes through animateSegment.
                if (animatable != null && (scrollState.scroller.canScrollForward() || scrollState.scroller.canScrollBackward())) {
                    animatable.animate(previousVelocity2, scrollState.direction, scrollState.overscroll);
                } else {
                    ScrollState.animateSegment(scrollState, scrollState.pending, previousVelocity2, 1);
                }
                return UnitValue.INSTANCE;
            case 22:
                PointerInputChangeData event3 = (PointerInputChangeData) obj;
                long j4 = event3.timestamp;
                DbTaskDispatcher dbTaskDispatcher = (DbTaskDispatcher) this.extra;
                ActionHandler actionHandler = (ActionHandler) this.target;
                PaintData paintData = (PaintData) actionHandler.target;
                boolean handled = false;
                // The event is consumed only when a selection is actually applied: the paint data
                // must be active, the text non-empty, and a transform available.
                if (paintData.isActive() && paintData.getContent().text.value.length() != 0) {
                    TransformMatrix matrix2 = paintData.matrix;
                    if (matrix2 != null && matrix2.getTransform() != null) {
                        actionHandler.applySelection(paintData.getContent(), j4, false, dbTaskDispatcher);
                        handled = true;
                    }
                }
                if (handled) {
                    event3.consume();
                }
                return UnitValue.INSTANCE;
            case 23:
                Throwable th3 = (Throwable) obj;
                ((StateMachineHandler) this.target).invoke(th3);
                TabItemViewHolder tabItemViewHolder = (TabItemViewHolder) this.extra;
                ((ResultQueue) tabItemViewHolder.queue).fail(false, th3);
                while (true) {
                    Object next = ((ResultQueue) tabItemViewHolder.queue).poll();
                    if (next instanceof Placeholder) {
                        next = null;
                    }
                    if (next == null) {
                        break;
                    }
                    Colors.errorHandler.invoke(next, th3);
                }
                return UnitValue.INSTANCE;
            case 24:
                Callback5 placeItems4 = (Callback5) obj;
                CancelHandler cancelHandler = ((CancelState) this.extra).cancelHandler;
                // Places the captured item at 0, 0 with the captured cancel handler.
                Callback5.placeWithHandler(placeItems4, (PlaceableItem) this.target, 0, 0, cancelHandler, 4);
                return UnitValue.INSTANCE;
            case 25:
                KeyEvent keyEvent = ((KeyEventHolder) obj).keyEvent;
                boolean z2 = false;
                InputDevice device = keyEvent.getDevice();
                // Only key events from a device that passes every check here can be handled.
                // Anything else returns false.
                if (device != null && device.supportsSource(513) && !device.isVirtual() && Bits.hasBit(KeyEvents.getModifiers(keyEvent), 2) && keyEvent.getSource() != 257) {
                    boolean isUp = CoroutineIntercepts.isKeyEvent(19, keyEvent);
                    FocusHolder focusHolder = (FocusHolder) this.target;
                    if (isUp) {
                        z2 = ((androidx.compose.ui.focus.for_) focusHolder).try__2(5);
                    } else if (CoroutineIntercepts.isKeyEvent(20, keyEvent)) {
                        z2 = ((androidx.compose.ui.focus.for_) focusHolder).try__2(6);
                    } else if (CoroutineIntercepts.isKeyEvent(21, keyEvent)) {
                        z2 = ((androidx.compose.ui.focus.for_) focusHolder).try__2(3);
                    } else if (CoroutineIntercepts.isKeyEvent(22, keyEvent)) {
                        z2 = ((androidx.compose.ui.focus.for_) focusHolder).try__2(4);
                    } else if (CoroutineIntercepts.isKeyEvent(23, keyEvent)) {
                        // This last key code requests focus on extra's reference if one is set,
                        // and it reports the key as handled even when the reference is null.
                        FocusRef focusRef = ((TransformMatrix) this.extra).ref;
                        if (focusRef != null) {
                            ((FocusNode) focusRef).requestFocus();
                        }
                        z2 = true;
                    }
                }
                return Boolean.valueOf(z2);
            case 26:
                DrawScope drawScope = (DrawScope) obj;
                long outlineSize = ((SizeProvider) this.extra).getSize();
                // Draws the captured shape at the size currently reported by the provider.
                Outlines.drawOutline(drawScope, (Shape) this.target, outlineSize);
                return UnitValue.INSTANCE;
            case 27:
                DrawParams drawShape = (DrawParams) obj;
                long shapeSize = drawShape.drawScope.getSize();
                LayoutDirection layoutDirection2 = drawShape.drawScope.getLayoutDirection();
                // The outline is built from the current draw size and layout direction. Drawing is
                // then wrapped in a variant-26 dispatcher that reuses the same size provider.
                Shape outline = ((OutlineFactory) this.target).createOutline(shapeSize, layoutDirection2, drawShape);
                ActionDispatcher onDraw2 = new ActionDispatcher(26, outline, (SizeProvider) this.extra);
                return drawShape.drawWith(new DrawWrapper(onDraw2, 0));
            case 28:
                EffectScope effectSignal6 = (EffectScope) obj;
                // Has no side effect: only pairs the captured state and producer in a Step.
                return new Step(7, (MutableState) this.target, (Producer) this.extra);
            default:
                MenuScope onArguments = (MenuScope) obj;
                PaintData paintData2 = (PaintData) this.target;
                boolean isEmpty = Sizes.isEmpty(paintData2.getContent().selection);
                ObservableValue enabledState = paintData2.enabled;
                // The first item needs a non-empty selection and the enabled flag. The second
                // needs only a non-empty selection.
                boolean z3 = !isEmpty && ((Boolean) enabledState.getValue()).booleanValue();
                MenuHandler menuHandler = (MenuHandler) this.extra;
                MenuScope.addItem(onArguments, new MenuItemId(1, 1), z3, new MenuClick(menuHandler, paintData2, 0));
                MenuScope.addItem(onArguments, new MenuItemId(2, 1), !isEmpty, new MenuClick(menuHandler, paintData2, 1));
                boolean z4 = false;
                // The third item needs the enabled flag plus a primary clip that has a text MIME
                // type. With no clipboard or no clip description it stays disabled.
                if (((Boolean) enabledState.getValue()).booleanValue()) {
                    ClipboardHolder clipboardHolder = paintData2.clipboard;
                    if (clipboardHolder != null) {
                        ClipDescription primaryClipDescription = ((ClipboardAccess) clipboardHolder).clipboardManager.getPrimaryClipDescription();
                        if (primaryClipDescription != null ? primaryClipDescription.hasMimeType("text/*") : false) {
                            z4 = true;
                        }
                    }
                }
                MenuScope.addItem(onArguments, new MenuItemId(3, 1), z4, new MenuClick(menuHandler, paintData2, 2));
                // The fourth item is enabled unless the selection already covers the whole text
                // length. Each MenuClick carries index 0 to 3 matching its item.
                MenuScope.addItem(onArguments, new MenuItemId(4, 1), !(Sizes.sizeOf(paintData2.getContent().selection) == paintData2.getContent().text.value.length()), new MenuClick(menuHandler, paintData2, 3));
                return UnitValue.INSTANCE;
        }
    }
}

/*
 * Bundles many unrelated one-argument callbacks into one class: the branch number picks which body
 * invoke runs, and three untyped slots hold the values that body captured at construction. The
 * constructors only fill the slots; invoke casts the argument and the slots to the types its
 * branch expects, so an instance must be built with matching values in the slots its case reads.
 * The bodies cover lifecycle effect setup, drawing and graphics-layer properties, padding and
 * offset placement, focus search, drag-target hit tests, coroutine launches and link span styling.
 * Twenty of the thirty bodies return UnitValue.INSTANCE; the rest return a result object or a
 * computed value.
 */
package io.sumi.griddiary;

import android.graphics.Canvas;
import android.view.DragEvent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.jvm.internal.Intrinsics;

public final class LambdaDispatcher extends AbstractLambda implements Element2 {
    /**
     * Selects the body in invoke; 0 through 28 have their own cases and every other value runs the
     * default link-styling body.
     */
    public final int branch;
    /**
     * Captured values for the chosen branch; invoke casts them without checks, so a slot holding
     * the wrong type fails with ClassCastException only when invoke runs. Their meaning differs
     * per branch, e.g. case 16 reads first as the action list.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Fills the slots in a different order from the parameters: the first argument goes to second
     * and the second argument goes to first.
     */
    public LambdaDispatcher(Object second, Object first, Object third, int branch, boolean flag) {
        super(1);
        this.branch = branch;
        this.second = second;
        this.first = first;
        this.third = third;
    }

    /**
     * Fixes branch 16: first is the list of actions, second is the action to apply after all the
     * others, and third is a state whose value is read at the end.
     */
    public LambdaDispatcher(ArrayList list, ItemAction action, boolean flag, MutableState mutableState) {
        super(1);
        this.branch = 16;
        this.first = list;
        this.second = action;
        this.third = mutableState;
    }

    /**
     * General form that stores branch and slots in parameter order.
     */
    public LambdaDispatcher(int branch, Object first, Object second, Object third) {
        super(1);
        this.branch = branch;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Fixes branch 14 for focus search: first is the target that ends the search with false,
     * second supplies the root node held in else__2, and third is the callback asked about every
     * other node.
     */
    public LambdaDispatcher(TriggerEvent target, androidx.compose.ui.focus.for_ owner, Element2 onFound) {
        super(1);
        this.branch = 14;
        this.first = target;
        this.second = owner;
        this.third = (AbstractLambda) onFound;
    }

    /**
     * The argument's type depends on the branch; several effect branches cast it to Constants6
     * without reading it, and case 27 does not touch it.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.branch) {
            // Adds a LifecycleCallback wrapping the callback in second to the owner's lifecycle
            // right away, then returns a result holding third, the owner and that same callback
            // instance, so the result refers to the exact observer that was added.
            case 0:
                Constants6 lifecycleStartEffect = (Constants6) obj;
                LifecycleCallback lifecycleCallback = new LifecycleCallback((Element2) this.second, 0);
                ((LifecycleOwner) this.first).getLifecycle().addObserver(lifecycleCallback);
                return new DispatchResult(0, (ResourceSupplier) this.third, (LifecycleOwner) this.first, lifecycleCallback);
            // Draws the view held in third onto the current canvas, but only if the view in first
            // is not GONE (visibility 8) and second's view is an AndroidViewHolder.
            case 1:
                DrawScope drawWithContent = (DrawScope) obj;
                DrawTransform transform = drawWithContent.getContext().getTransform();
                ViewHolderBase viewHolder = (ViewGroupRef) this.first;
                if (viewHolder.getView().getVisibility() != 8) {
                    // drawing is true only while this block runs, and it is reset to false even
                    // when the owner check fails and nothing is drawn.
                    viewHolder.drawing = true;
                    Object layoutOwner = ((PreferenceHolder) this.second).view;
                    AndroidViewHolder androidViewHolder = null;
                    if (layoutOwner instanceof AndroidViewHolder) {
                        androidViewHolder = (AndroidViewHolder) layoutOwner;
                    }
                    if (androidViewHolder != null) {
                        Canvas canvas = CanvasUtils.toCanvas(transform);
                        androidViewHolder.getAndroidViewsHandler$ui_release().getClass();
                        ((ViewGroupRef) this.third).draw(canvas);
                    }
                    viewHolder.drawing = false;
                }
                return UnitValue.INSTANCE;
            // Builds and returns a result tagged 1 from the three slots, with no side effects of
            // its own.
            case 2:
                Constants6 constants6 = (Constants6) obj;
                return new DispatchResult(1, (TimelineSelectState) this.first, this.second, (SelectionEntry) this.third);
            // Registers the callback in third with the editor for the owner in first, then returns
            // a RemovalResult tagged 4 for it; case 25 does the same for a listener with tag 13.
            case 3:
                Constants6 constants62 = (Constants6) obj;
                PreferenceEditor2 preferenceEditor2 = (PreferenceEditor2) this.second;
                LifecycleOwner lifecycleOwner1 = (LifecycleOwner) this.first;
                RegisteredCallback registeredCallback = (RegisteredCallback) this.third;
                preferenceEditor2.addObserverTo(lifecycleOwner1, registeredCallback);
                return new RemovalResult(registeredCallback, 4);
            // Stores the new holder in first's state, mirrors its kind into third's state, and
            // calls second with that kind only when the kind changed.
            case 4:
                PageDetailsHolder pageDetailsHolder = (PageDetailsHolder) obj;
                ((MutableState) this.first).setValue(pageDetailsHolder);
                MutableState mutableState = (MutableState) this.third;
                // Equality is checked before third is overwritten; comparing afterward would
                // always find a match. E.g. stored "list" and new "grid" calls second with "grid",
                // while "grid" arriving again calls nothing.
                boolean unchanged = Intrinsics.areEqual((String) mutableState.getValue(), pageDetailsHolder.details.kind);
                ValueBox details = pageDetailsHolder.details;
                mutableState.setValue(details.kind);
                if (!unchanged) {
                    ((Element2) this.second).invoke(details.kind);
                }
                return UnitValue.INSTANCE;
            // The throwable is not read. An element other than Sentinel.NONE is handed to the
            // undelivered-element callback of the parent's owner, and any exception that call
            // returns goes to handleException with the context held by third.
            case 5:
                Throwable cause = (Throwable) obj;
                Object element = this.first;
                if (element != Sentinel.NONE) {
                    Parent parent = (Parent) this.second;
                    Callback3 callback3 = ((ContextHolder) ((InflaterHook) this.third)).context;
                    ChainedCauseException undelivered = ColorFactory.callOnUndeliveredElement(parent.owner, element, null);
                    if (undelivered != null) {
                        LazyKt.handleException(callback3, undelivered);
                    }
                }
                return UnitValue.INSTANCE;
            // Scrolls by the given offset through the delegate controller in third, and cancels
            // the handle in second if not all of the offset was used.
            case 6:
                float scrollByOffset = ((Number) obj).floatValue();
                SnapAnimator snapAnimator = (SnapAnimator) this.first;
                // With snapEnabled false the offset is negated before use and the consumed amount
                // is negated back, so both sides of the comparison share one direction.
                float sign = snapAnimator.snapEnabled ? 1.0f : -1.0f;
                float signedOffset = sign * scrollByOffset;
                ScrollableController flingConfig = snapAnimator.flingConfig;
                long delta = flingConfig.reverseOffset(flingConfig.toOffset(signedOffset));
                ScrollableController delegateController = ((ValueWrapper3) this.third).delegate;
                float mainAxisValue = flingConfig.mainAxisValue(flingConfig.reverseOffset(ScrollableController.computeFling(delegateController, delegateController.density, delta, 1))) * sign;
                // Compares magnitudes, so sign does not matter: requesting 50 but consuming 30 (or
                // -50 against -30) cancels with a message naming both numbers, while consuming all
                // 50 does not.
                if (Math.abs(mainAxisValue) < Math.abs(scrollByOffset)) {
                    ((Handle2) this.second).cancel(StateHolder.of("Scroll animation cancelled because scroll was not consumed (" + mainAxisValue + " < " + scrollByOffset + ')', null));
                }
                return UnitValue.INSTANCE;
            // When getIcon returns a layout, draws at most one highlight and then the text itself;
            // with no layout nothing is drawn.
            case 7:
                DrawScope drawWithContent2 = (DrawScope) obj;
                DiaryEntryState diaryEntryState = (DiaryEntryState) this.first;
                ZoomPanController icon = diaryEntryState.getIcon();
                if (icon != null) {
                    DrawTransform transform2 = drawWithContent2.getContext().getTransform();
                    long startRange = ((Sizes) diaryEntryState.startState.getValue())._drawTrigger;
                    long endRange = ((Sizes) diaryEntryState.endState.getValue())._drawTrigger;
                    long timeValue = diaryEntryState.timeValue;
                    // Range precedence: the start state if it is specified, else the end state,
                    // else the holder in second.
                    boolean isUnspecified = Sizes.isUnspecified(startRange);
                    IntTransform intTransform = (IntTransform) this.third;
                    TextLayoutResult textLayoutResult = icon.bounds;
                    PaintWrapper paintWrapper = diaryEntryState.paint;
                    TextLayoutInput textLayoutInput = textLayoutResult.input;
                    if (!isUnspecified) {
                        paintWrapper.setColorValue(timeValue);
                        // Each packed range holds two offsets, read by getWidth and getHeight and
                        // mapped through the transform in third; equal mapped offsets mean an
                        // empty range, and nothing is drawn for it.
                        int decode = intTransform.decode(Sizes.getWidth(startRange));
                        int decode2 = intTransform.decode(Sizes.getHeight(startRange));
                        if (decode != decode2) {
                            transform2.drawTextRange(textLayoutResult.getPathForRange(decode, decode2), paintWrapper);
                        }
                    } else if (!Sizes.isUnspecified(endRange)) {
                        long color = textLayoutInput.style.getColor();
                        LongValue longValue = new LongValue(color);
                        // A style color of 16 is treated as absent, so the highlight falls back to
                        // Black.
                        if (color == 16) {
                            longValue = null;
                        }
                        long baseColor = longValue != null ? longValue.value : LongValue.Black;
                        // Uses the text color at a fifth of its alpha, e.g. alpha 1.0 becomes 0.2
                        // and 0.5 becomes 0.1.
                        paintWrapper.setColorValue(LongValue.copy(baseColor, LongValue.alpha(baseColor) * 0.2f));
                        int decode3 = intTransform.decode(Sizes.getWidth(endRange));
                        int decode4 = intTransform.decode(Sizes.getHeight(endRange));
                        if (decode3 != decode4) {
                            transform2.drawTextRange(textLayoutResult.getPathForRange(decode3, decode4), paintWrapper);
                        }
                    } else {
                        PageDetailsHolder selectionHolder = (PageDetailsHolder) this.second;
                        if (!Sizes.isUnspecified(selectionHolder.range)) {
                            paintWrapper.setColorValue(timeValue);
                            long range = selectionHolder.range;
                            int decode5 = intTransform.decode(Sizes.getWidth(range));
                            int decode6 = intTransform.decode(Sizes.getHeight(range));
                            if (decode5 != decode6) {
                                transform2.drawTextRange(textLayoutResult.getPathForRange(decode5, decode6), paintWrapper);
                            }
                        }
                    }
                    long layoutSize = textLayoutResult.size;
                    TextPainter textPainter = textLayoutResult.painter;
                    // The high 32 bits of the packed size are compared with maxLines, and visual
                    // overflow also counts; either one clips unless hasFlag reports value 3 for
                    // the input's overflow setting.
                    boolean overflows = ((int) (layoutSize >> 32)) < textPainter.maxLines || textLayoutResult.hasVisualOverflow();
                    boolean clip = overflows && !CoroutineSupport.hasFlag(textLayoutInput.overflow, 3);
                    if (clip) {
                        // The clip rectangle spans from the origin to the layout size, unpacked as
                        // high 32 bits for width and low 32 bits for height, e.g. a size packed
                        // from 300 and 80 gives a 300 by 80 rect.
                        Rect2D rectOf = FeatureUtil.rectOf(0L, PackedOffsetUtils.packOffset((int) (layoutSize >> 32), (int) (layoutSize & 4294967295L)));
                        // save must precede clipRect so the restore in finally removes only this
                        // clip.
                        transform2.save();
                        transform2.clipRect(rectOf, 1);
                    }
                    PageDetails pageDetails = textLayoutInput.style.details;
                    Alignment alignment = pageDetails.alignment;
                    SizeProvider sizeProvider = pageDetails.sizeProvider;
                    // A missing alignment, color spec or draw style falls back to its default, so
                    // the painter gets non-null values for all three.
                    if (alignment == null) {
                        alignment = Alignment.DEFAULT;
                    }
                    ColorSpec colorSpec = pageDetails.colorSpec;
                    if (colorSpec == null) {
                        colorSpec = ColorSpec.DEFAULT;
                    }
                    DrawStyleSpec drawStyle = pageDetails.spanColor;
                    if (drawStyle == null) {
                        drawStyle = StyleDefaults.DEFAULT;
                    }
                    try {
                        Animator2 brush = sizeProvider.getBrush();
                        BrushSource brushSource = BrushSource.NONE;
                        // A brush draws with the provider's alpha and a plain color uses the
                        // provider's color; when the provider is BrushSource.NONE, those become
                        // 1.0 and Black.
                        if (brush != null) {
                            TextPainter.drawWithBrush(textPainter, transform2, brush, sizeProvider != brushSource ? sizeProvider.alpha() : 1.0f, colorSpec, alignment, drawStyle);
                        } else {
                            TextPainter.drawWithColor(textPainter, transform2, sizeProvider != brushSource ? sizeProvider.color() : LongValue.Black, colorSpec, alignment, drawStyle);
                        }
                    } finally {
                        // Restores in finally so that a throwing draw does not leave the clip on
                        // the canvas for later drawing.
                        if (clip) {
                            transform2.restore();
                        }
                    }
                }
                return UnitValue.INSTANCE;
            // Adds the observer source to the state immediately and returns a result tagged 2
            // holding third, the source and the state.
            case 8:
                Constants6 constants63 = (Constants6) obj;
                ObserverSource observerSource = (ObserverSource) this.second;
                TimelineSelectState timelineSelectState = (TimelineSelectState) this.first;
                timelineSelectState.add(observerSource);
                return new DispatchResult(2, (ObserverCallback) this.third, observerSource, timelineSelectState);
            // Hit test used during a drag traversal: obj must be both event data and a DragTarget,
            // and the drag manager comes from the owner of the target in second.
            case 9:
                DragEventData dragEventData = (DragEventData) obj;
                DragTarget dragTarget = (DragTarget) dragEventData;
                DragAndDropManager dragAndDropManager = (DragAndDropManager) ((AndroidViewHolder) VersionChecker.findOwner((DragTarget) this.second)).getDragAndDropManager();
                // Only targets registered as children of the manager, and whose area contains the
                // event's x and y, are accepted; a match is stored in first's value and ends
                // traversal, and any other target lets it continue.
                if (dragAndDropManager.childTargets.contains(dragTarget)) {
                    DragEvent dragEvent = (DragEvent) ((DragEventWrapper) this.third).event;
                    if (AttrIds.isInside(dragTarget, PointUtils.pointOf(dragEvent.getX(), dragEvent.getY()))) {
                        ((FlowState) this.first).value = dragEventData;
                        return TraversalResult.CancelTraversal;
                    }
                }
                return TraversalResult.ContinueTraversal;
            // Pads along one axis by a length taken from the dimension state during lookahead and
            // from the current offset otherwise.
            case 10:
                Callback5 callback5 = (Callback5) obj;
                MeasureScope measureScope = (MeasureScope) this.first;
                SizeHolder sizeHolder = (SizeHolder) this.second;
                float px = measureScope.isLookahead() ? sizeHolder.dimension.getDimension().toPx(((ColorValue) sizeHolder.dimension.dimensionState).getValue()) : sizeHolder.dimension.getOffset();
                Orientation orientation = sizeHolder.orientation;
                Orientation orientation2 = Orientation.Horizontal;
                float vertical = 0.0f;
                float horizontal = px;
                // Only the matching axis gets the length, e.g. Horizontal with 12.6 passes 12.6
                // and 0 to rounding, and Vertical passes 0 and 12.6.
                if (orientation != orientation2) {
                    horizontal = 0.0f;
                }
                Orientation orientation3 = Orientation.Vertical;
                if (orientation == orientation3) {
                    vertical = px;
                }
                Callback5.setPadding(callback5, (ItemScore) this.third, MathUtils.roundFloatToInt(horizontal), MathUtils.roundFloatToInt(vertical));
                return UnitValue.INSTANCE;
            // Writes the text in first under the text key and, only while the drawer in second's
            // policy state is Open, also stores an action wrapping ShadowAction(18, policy, scope
            // in third).
            case 11:
                PreferenceEditor preferenceEditor = (PreferenceEditor) obj;
                PropertyRef[] properties = PropertyDelegates.properties;
                PropertyKey textKey = PropertyKeys.textKey;
                PropertyRef property = PropertyDelegates.properties[2];
                textKey.setValue(preferenceEditor, (String) this.first);
                Policy policy = (Policy) this.second;
                if (((DrawerState) policy.state.drawerState.getValue()) == DrawerState.Open) {
                    ShadowAction shadowAction = new ShadowAction(18, policy, (CoroutineScope3) this.third);
                    PropertyKey actionKey = DrawActionKeys.KEY;
                    ActionWrapper actionWrapper = new ActionWrapper(null, shadowAction);
                    ((PreferenceEditorImpl) preferenceEditor).put(actionKey, actionWrapper);
                }
                return UnitValue.INSTANCE;
            // Copies animated values onto the graphics layer: scale X from first, scale Y and
            // rotation from second, and the transform origin from third.
            case 12:
                TextSource graphicsLayer = (TextSource) obj;
                LazyStateValue lazyStateValue = (LazyStateValue) this.first;
                // A null state uses 1.0 for scale and PackedValue.zero for the origin, so an
                // instance built without that state still sets every property.
                float floatValue = lazyStateValue != null ? ((Number) lazyStateValue.getValue()).floatValue() : 1.0f;
                GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope) graphicsLayer;
                graphicsLayerScope.setScaleX(floatValue);
                LazyStateValue lazyStateValue2 = (LazyStateValue) this.second;
                float floatValue2 = lazyStateValue2 != null ? ((Number) lazyStateValue2.getValue()).floatValue() : 1.0f;
                graphicsLayerScope.setScaleY(floatValue2);
                graphicsLayerScope.setRotation(lazyStateValue2 != null ? ((Number) lazyStateValue2.getValue()).floatValue() : 1.0f);
                LazyStateValue lazyStateValue3 = (LazyStateValue) this.third;
                graphicsLayerScope.setTransformOrigin(lazyStateValue3 != null ? ((PackedValue) lazyStateValue3.getValue()).packedValue : PackedValue.zero);
                return UnitValue.INSTANCE;
            // Picks a transform origin from the visibility phase ordinal: 0 prefers the min
            // provider's target scale and 2 prefers the max provider's, each falling back to the
            // other, while 1 uses the fixed origin in first.
            case 13:
                int ordinal = ((VisibilityPhase) obj).ordinal();
                MinSizeProvider minSizeProvider = (MinSizeProvider) this.second;
                MaxSizeProvider maxSizeProvider = (MaxSizeProvider) this.third;
                PackedValue packedValue = null;
                if (ordinal == 0) {
                    Scale scale = ((MinSizeProviderImpl) minSizeProvider).target.scale;
                    packedValue = scale != null ? new PackedValue(scale.transformOrigin) : null;
                    if (packedValue == null) {
                        Scale scale2 = ((MaxSizeProviderImpl) maxSizeProvider).target.scale;
                        PackedValue packedValue2 = scale2 != null ? new PackedValue(scale2.transformOrigin) : null;
                        if (packedValue2 != null) {
                            packedValue = packedValue2;
                        }
                    }
                } else if (ordinal == 1) {
                    packedValue = (PackedValue) this.first;
                } else if (ordinal == 2) {
                    Scale scale3 = ((MaxSizeProviderImpl) maxSizeProvider).target.scale;
                    packedValue = scale3 != null ? new PackedValue(scale3.transformOrigin) : null;
                    if (packedValue == null) {
                        Scale scale4 = ((MinSizeProviderImpl) minSizeProvider).target.scale;
                        PackedValue packedValue3 = scale4 != null ? new PackedValue(scale4.transformOrigin) : null;
                        if (packedValue3 != null) {
                            packedValue = packedValue3;
                        }
                    }
                } else {
                    // Any ordinal other than 0, 1 or 2 throws.
                    throw new ChainedCauseException(11);
                }
                // If neither provider has a scale, or first is null for ordinal 1, the origin is
                // PackedValue.zero.
                long origin = packedValue != null ? packedValue.packedValue : PackedValue.zero;
                return new PackedValue(origin);
            case 14:
                TriggerEvent triggerEvent = (TriggerEvent) obj;
                // Returns false on reaching the target in first, throws if the step reaches the
                // root held in second's else__2, and otherwise returns whatever the callback in
                // third answers for that node. The target check runs first, so a target equal to
                // the root yields false instead of the exception.
                if (Intrinsics.areEqual(triggerEvent, (TriggerEvent) this.first)) {
                    return Boolean.FALSE;
                }
                if (!Intrinsics.areEqual(triggerEvent, ((androidx.compose.ui.focus.for_) this.second).else__2)) {
                    return ((Boolean) ((Element2) ((AbstractLambda) this.third)).invoke(triggerEvent)).booleanValue();
                }
                throw new IllegalStateException("Focus search landed at the root.");
            // Adds an observer, made by the tracker's factory from the entry in third, to the
            // fragment's view lifecycle.
            case 15:
                LifecycleOwner lifecycleOwner = (LifecycleOwner) obj;
                ChangeTracker changeTracker = (ChangeTracker) this.first;
                ArrayList arrayList = changeTracker.items;
                boolean z3 = arrayList instanceof Collection;
                androidx.fragment.app.Fragment fragment = (androidx.fragment.app.Fragment) this.second;
                // Skip fragments whose tag still has a pending operation.
                boolean transitioning = false;
                // An empty list skips the scan and leaves transitioning false.
                if (!z3 || !arrayList.isEmpty()) {
                    Iterator it = arrayList.iterator();
                    while (it.hasNext()) {
                        if (Intrinsics.areEqual(((ViewState3) it.next()).state, fragment.getTag())) {
                            transitioning = true;
                            break;
                        }
                    }
                }
                // The observer is added only when the owner argument is non-null, no pending item
                // matches the fragment's tag, and the view lifecycle has reached at least CREATED.
                if (lifecycleOwner != null && !transitioning) {
                    Lifecycle lifecycle = fragment.getViewLifecycleOwner().getLifecycle();
                    if (lifecycle.getCurrentState().compareTo(LifecycleState.CREATED) >= 0) {
                        ObserverSource entry = (ObserverSource) this.third;
                        lifecycle.addObserver((LifecycleObserver2) changeTracker.factory.invoke(entry));
                    }
                }
                return UnitValue.INSTANCE;
            // Applies every listed action except the one in second, then applies second when it is
            // present, so it runs after the others; e.g. list a, b, c with second b runs a, c, b.
            case 16:
                Callback5 callback52 = (Callback5) obj;
                ArrayList arrayList2 = (ArrayList) this.first;
                int size = arrayList2.size();
                int i = 0;
                while (true) {
                    ItemAction action = (ItemAction) this.second;
                    if (i < size) {
                        ItemAction listedAction = (ItemAction) arrayList2.get(i);
                        // Actions are compared by reference, so a distinct but equal action in the
                        // list still runs.
                        if (listedAction != action) {
                            listedAction.apply(callback52);
                        }
                        i++;
                    } else {
                        // A null second action is skipped, which leaves only the listed actions
                        // applied; third's value is read after all the actions have run.
                        if (action != null) {
                            action.apply(callback52);
                        }
                        ((MutableState) this.third).getValue();
                        return UnitValue.INSTANCE;
                    }
                }
            // Same graphics-layer copy as case 12 but without null fallbacks: scale Y and rotation
            // from second, scale X from third, and the origin from the state in first.
            case 17:
                TextSource graphicsLayer2 = (TextSource) obj;
                Writer2 writer2 = (Writer2) this.second;
                float floatValue3 = ((Number) writer2.value.getValue()).floatValue();
                GraphicsLayerScope graphicsLayerScope2 = (GraphicsLayerScope) graphicsLayer2;
                graphicsLayerScope2.setScaleY(floatValue3);
                graphicsLayerScope2.setRotation(((Number) writer2.value.getValue()).floatValue());
                graphicsLayerScope2.setScaleX(((Number) ((Writer2) this.third).value.getValue()).floatValue());
                graphicsLayerScope2.setTransformOrigin(((PackedValue) ((MutableState) this.first).getValue()).packedValue);
                return UnitValue.INSTANCE;
            // Launches a coroutine in the scope in first that runs a block for the predicate and
            // target value, then attaches a CancelOnFailure built from the predicate and third to
            // the launched job.
            case 18:
                float targetValue = ((Number) obj).floatValue();
                DeferredPredicate deferredPredicate = (DeferredPredicate) this.second;
                DeferredBlock deferredBlock = new DeferredBlock(deferredPredicate, targetValue, null);
                CoroutineLauncher.launch((CoroutineScope3) this.first, null, null, deferredBlock, 3).attachChild(new CancelOnFailure(deferredPredicate, (ResourceSupplier) this.third, 1));
                return UnitValue.INSTANCE;
            // Delegates to bind with the binding in first, the request, and the load states in
            // second and then third, in that order.
            case 19:
                ActionRequest request = (ActionRequest) obj;
                LoadStates loadStates = (LoadStates) this.third;
                return ExportFormatItemBinding.bind((ExportFormatItemBinding) this.first, request, (LoadStates) this.second, loadStates);
            // Sets padding for the item in second from the start and end offsets, converted to
            // whole pixels by the density in third; reversed selects the relative variant.
            case 20:
                Callback5 callback53 = (Callback5) obj;
                ScrollOffsets scrollOffsets = (ScrollOffsets) this.first;
                boolean reversed = scrollOffsets.reversed;
                PixelDensity density = (MeasureScope) this.third;
                ItemScore itemScore = (ItemScore) this.second;
                int startPx = density.roundToPx(scrollOffsets.startOffset);
                int endPx = density.roundToPx(scrollOffsets.endOffset);
                if (reversed) {
                    Callback5.setRelativePadding(callback53, itemScore, startPx, endPx);
                } else {
                    Callback5.setPadding(callback53, itemScore, startPx, endPx);
                }
                return UnitValue.INSTANCE;
            // Sets the offset for the item in third from the packed value the mapper returns for
            // the scope in second; isStart selects the relative variant.
            case 21:
                Callback5 callback54 = (Callback5) obj;
                OffsetPair offsetPair = (OffsetPair) this.first;
                long packedValue4 = ((TimeBox) offsetPair.mapper.invoke((MeasureScope) this.second)).packedValue;
                boolean isStart = offsetPair.isStart;
                ItemScore itemScore2 = (ItemScore) this.third;
                // The high 32 bits give x and the low 32 bits give y, e.g. a value packed from 10
                // and 20 places the item at x 10, y 20.
                int offsetX = (int) (packedValue4 >> 32);
                int offsetY = (int) (packedValue4 & 4294967295L);
                if (isStart) {
                    Callback5.setRelativeOffset(callback54, itemScore2, offsetX, offsetY);
                } else {
                    Callback5.setOffset(callback54, itemScore2, offsetX, offsetY, null, 12);
                }
                return UnitValue.INSTANCE;
            // Like case 5 without the sentinel check: the element in first always goes to the
            // callback in second, and any returned exception goes to handleException with third.
            case 22:
                Throwable cause2 = (Throwable) obj;
                ChainedCauseException undelivered2 = ColorFactory.callOnUndeliveredElement((Element2) this.second, this.first, null);
                if (undelivered2 != null) {
                    LazyKt.handleException((Callback3) this.third, undelivered2);
                }
                return UnitValue.INSTANCE;
            // Sets padding for the item in second from the item's left and top margins in whole
            // pixels; fillsWidth selects the relative variant.
            case 23:
                Callback5 callback55 = (Callback5) obj;
                FlexMeasureItem flexMeasureItem = (FlexMeasureItem) this.first;
                boolean fillsWidth = flexMeasureItem.fillsWidth;
                PixelDensity density3 = (MeasureScope) this.third;
                ItemScore itemScore3 = (ItemScore) this.second;
                int marginLeftPx = density3.roundToPx(flexMeasureItem.marginLeft);
                int marginTopPx = density3.roundToPx(flexMeasureItem.marginTop);
                if (fillsWidth) {
                    Callback5.setRelativePadding(callback55, itemScore3, marginLeftPx, marginTopPx);
                } else {
                    Callback5.setPadding(callback55, itemScore3, marginLeftPx, marginTopPx);
                }
                return UnitValue.INSTANCE;
            // Start padding resolves paddingValues for the scope's current layout direction, so it
            // can differ between left-to-right and right-to-left; trailing padding is read without
            // a direction.
            case 24:
                Callback5 callback56 = (Callback5) obj;
                PaddingModifier2 paddingModifier2 = (PaddingModifier2) this.third;
                CoroutineScope6 coroutineScope6 = paddingModifier2.paddingValues;
                MeasureScope measureScope4 = (MeasureScope) this.second;
                int startPadding = measureScope4.roundToPx(coroutineScope6.forLayoutDirection(measureScope4.getLayoutDirection()));
                int trailingPadding = measureScope4.roundToPx(paddingModifier2.paddingValues.getTrailing());
                Callback5.setPadding(callback56, (ItemScore) this.first, startPadding, trailingPadding);
                return UnitValue.INSTANCE;
            case 25:
                Constants6 constants64 = (Constants6) obj;
                PreferenceEditor2 preferenceEditor22 = (PreferenceEditor2) this.second;
                LifecycleOwner lifecycleOwner2 = (LifecycleOwner) this.first;
                RegisteredListener registeredListener = (RegisteredListener) this.third;
                preferenceEditor22.addObserverTo(lifecycleOwner2, registeredListener);
                return new RemovalResult(registeredListener, 13);
            // Registers the entry in third under the key in second and returns a result tagged 4
            // with the entry, registry and key.
            case 26:
                Constants6 constants65 = (Constants6) obj;
                KeyedRegistry keyedRegistry = (KeyedRegistry) this.first;
                Object key = this.second;
                // A key that is already registered throws IllegalArgumentException naming the key,
                // so each key is registered at most once.
                if (keyedRegistry.registries.containsKey(key)) {
                    String message = "Key " + key + " was used multiple times ";
                    throw new IllegalArgumentException(message.toString());
                }
                // Saved state under the key is dropped before registering, so the new entry does
                // not coexist with that old saved value.
                keyedRegistry.savedStates.remove(key);
                Map registries = keyedRegistry.registries;
                RegistryEntry registryEntry = (RegistryEntry) this.third;
                registries.put(key, registryEntry);
                return new DispatchResult(4, registryEntry, keyedRegistry, key);
            // Advances the scope's atomic state when its elapsed time is still before the entry's
            // time, then launches a task for third in the scope whether or not the state changed.
            case 27:
                TimedScope timedScope = (TimedScope) this.first;
                long elapsed = timedScope.elapsed();
                TimedEntry timedEntry = (TimedEntry) this.second;
                if (LongComparisons.compare(elapsed, timedEntry.time) < 0) {
                    AtomicReference state = timedScope.state;
                    StateUpdate update = new StateUpdate(timedEntry.time, 3);
                    // Atomically replaces the current state with its updated value.
                    retry:
                    while (true) {
                        // If compareAndSet fails because another thread changed the reference, the
                        // inner loop exits and the outer loop recomputes next from the newer
                        // value, so no concurrent update is overwritten.
                        Object current = state.get();
                        Object next = update.invoke(current);
                        do {
                            if (state.compareAndSet(current, next)) {
                                break retry;
                            }
                        } while (state.get() == current);
                    }
                }
                CoroutineLauncher.launch(timedScope, null, null, new ScopedTask((TaskSource) this.third, null), 3);
                return UnitValue.INSTANCE;
            // Applies the list of edit commands to the buffer in first, sends the result to the
            // input session in third's value when one is present, and then passes it to the
            // listener in second.
            case 28:
                List list = (List) obj;
                InputSession inputSession = (InputSession) ((FlowState) this.third).value;
                PageDetailsHolder updated = ((EditBuffer) this.first).apply(list);
                if (inputSession != null) {
                    inputSession.update(null, updated);
                }
                ((ValueListener) this.second).invoke(updated);
                return UnitValue.INSTANCE;
            // Builds the style for a link range by layering the base, focused, hovered and pressed
            // styles, and adds it as a span over the range's start and end.
            default:
                SpanScope spanScope = (SpanScope) obj;
                RangeItem rangeItem = (RangeItem) this.second;
                Object item = rangeItem.item;
                LinkStyles styles = ((LinkItem) item).getStyles();
                PageDetails baseStyle = styles != null ? styles.style : null;
                InteractionFlags interaction = ((InteractionHolder) this.third).flags;
                LinkStyles focusedStyles;
                PageDetails focused;
                // Flag bit 1 selects the focused style, bit 2 the hovered style and bit 4 the
                // pressed style; each style is read from the item's styles only when its bit is
                // set.
                if ((interaction.getFlags() & 1) != 0 && (focusedStyles = ((LinkItem) item).getStyles()) != null) {
                    focused = focusedStyles.focusedStyle;
                } else {
                    focused = null;
                }
                ((LinkScope) this.first).getClass();
                if (baseStyle != null) {
                    // Each step calls merge on the accumulated style and passes in the next one;
                    // e.g. flags 5 merge base with focused, skip hovered, then merge in pressed.
                    focused = baseStyle.merge(focused);
                }
                LinkStyles hoveredStyles;
                PageDetails hovered;
                if ((interaction.getFlags() & 2) != 0 && (hoveredStyles = ((LinkItem) item).getStyles()) != null) {
                    hovered = hoveredStyles.hoveredStyle;
                } else {
                    hovered = null;
                }
                if (focused != null) {
                    hovered = focused.merge(hovered);
                }
                PageDetails merged = null;
                if ((interaction.getFlags() & 4) != 0) {
                    LinkStyles pressedStyles = ((LinkItem) item).getStyles();
                    if (pressedStyles != null) {
                        merged = pressedStyles.pressedStyle;
                    }
                }
                if (hovered != null) {
                    merged = hovered.merge(merged);
                }
                // When no layer applies, no span is added.
                if (merged != null) {
                    SpanCollector spans = spanScope.spans;
                    int end = rangeItem.end;
                    spans.addSpan(rangeItem.start, end, merged);
                }
                return UnitValue.INSTANCE;
        }
    }
}

/*
 * Runs one of many small bodies chosen by the integer `selector`; `captured` and `extra` hold that
 * body's two values, and the two `invoke` arguments mean different things in each body. Most
 * bodies take a composer and an int flag and run their content, or only skip to the group end when
 * the composer may skip. Several bodies emit a layout node with the same steps: build the modifier
 * and measure policy, start a reusable node, create or reuse it, set policy, locals, key hash and
 * modifier, run the children, then end the node. Other bodies update animation state, forward drag
 * input or viewport hints, scroll by a delta, compute three grid column slots, or measure through
 * a subcomposition; body 6 builds a body-5 instance as its subcomposed content.
 */
package io.sumi.griddiary

import io.sumi.griddiary2.R

// One two-argument lambda class shared by many call sites; `selector` picks the body to run.
class SwitchingComposeLambda(val selector: Int, val captured: Any?, val extra: Any?) : Lambda2<Any?>(2), TwoArgFunction<Any?, Any?, Any?> {

    /**
     * Selectors 0–15 are handled in the `when`, and each of those branches returns. 16–25 go
     * through the if chain after it, and any other value runs the final entry-rendering body. Each
     * body casts p1, p2, `captured` and `extra` to the types it expects, so passing the wrong
     * types for the chosen selector throws ClassCastException. A null numeric argument hits `!!`
     * and throws NullPointerException.
     */
    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        when (selector) {
            0 -> {
                val composer = p1 as ComposeContent
                val scope = composer as ComposerScope
                // Composes unless the low two bits of p2 equal 2 and the composer reports it may
                // skip. For example, p2 = 6 gives 6 and 3 = 2, so when isSkipping() is true only
                // skipToGroupEnd runs. p2 = 0 gives 0, which is not 2, so the body always
                // composes. Every composable body below uses this same test.
                if ((((p2 as Number?)!!.toInt() and 3) != 2 || !scope.isSkipping())) {
                    val modifier = (androidx.compose.foundation.layout.if_.break__2(EmptyModifier.INSTANCE, DialogLayoutDefaults.contentPadding))
                    // `captured` is only tested for null here and never invoked. A non-null
                    // function switches the column alignment from start to centered horizontally.
                    val alignment = if ((captured as TwoArgFunction<Any?, Any?, Any?>?) == null) (Alignments.startAlignment) else (Alignments.centerHorizontallyAlignment)
                    val alignedModifier = ((ColumnScopeImpl.INSTANCE).align(modifier, alignment))
                    // Box policy aligned top-start with false as its second argument; body 1
                    // builds the same policy with true.
                    val measurePolicy = (BoxLayout.boxMeasurePolicy(Alignments.topStart, false))
                    val layoutScope = composer as ComposerScope
                    // The key hash and composition locals are read before startReusableNode, as in
                    // every node-emitting body of this class.
                    val keyHash = (layoutScope.compoundKeyHash)
                    val locals = (layoutScope.getCompositionLocalMap())
                    val materialized = (ComposedModifiers.materialize(composer, alignedModifier))
                    val factory = UiNodeSetters.nodeFactory
                    // Node emission keeps this order: start the reusable node, create it when
                    // inserting or reuse the current one otherwise, run the setters, run the child
                    // content, then end(true), which closes the node started here.
                    layoutScope.startReusableNode()
                    if (layoutScope.inserting) {
                        layoutScope.createNode(factory)
                    } else {
                        layoutScope.useNode()
                    }
                    (NodeUpdater.set(composer, UiNodeSetters.setMeasurePolicy, measurePolicy))
                    (NodeUpdater.set(composer, UiNodeSetters.setCompositionLocalMap, locals))
                    val setKeyHash = UiNodeSetters.setCompositeKeyHash
                    // The key hash is applied when inserting, or when the remembered value no
                    // longer equals the current hash. A reused node whose hash is unchanged is not
                    // rewritten.
                    if (layoutScope.inserting || !SharedHelpers.areEqual(layoutScope.rememberedValue(), keyHash)) {
                        LayoutHelpers.applyCompositeKeyHash(keyHash, layoutScope, keyHash, setKeyHash)
                    }
                    (NodeUpdater.set(composer, UiNodeSetters.setModifier, materialized))
                    (extra as TwoArgFunction<Any?, Any?, Any?>).invoke(composer, (0))
                    layoutScope.end(true)
                } else {
                    scope.skipToGroupEnd()
                }
                return UnitValue.INSTANCE
            }

            1 -> {
                val composer = p1 as ComposeContent
                val scope = composer as ComposerScope
                if ((((p2 as Number?)!!.toInt() and 3) != 2 || !scope.isSkipping())) {
                    // The dialog label is resolved on each composition and serves as the remember
                    // key just below.
                    val label = (StringResources.getString((composer), (R.string.m3c_dialog)))
                    val f1 = (DialogLayoutDefaults.startPadding)
                    val f2 = (DialogLayoutDefaults.endPadding)
                    // Pads the `captured` modifier by the dialog start and end paddings, with zero
                    // vertical padding. The trailing 10 is passed through unchanged.
                    val modifier = androidx.compose.foundation.layout.new_.final__2((captured) as Modifier?, f1, (0f), f2, (0f), 10)
                    val layoutScope = composer as ComposerScope
                    val changed = (layoutScope.changed(label))
                    var remembered = (layoutScope.rememberedValue())
                    // The label lambda is rebuilt only when the label string changed or nothing
                    // has been remembered yet (the EMPTY sentinel). Recompositions with the same
                    // string reuse the same instance.
                    if (changed || remembered === RememberSentinel.EMPTY) {
                        remembered = (LabelLambda(label, 0))
                        layoutScope.updateRememberedValue(remembered)
                    }
                    // The semantics come after the horizontal padding and use the remembered label
                    // lambda.
                    val semanticsModifier = (modifier.then((SemanticsModifiers.semantics(EmptyModifier.INSTANCE, false, remembered as OneArgFunction<*, *>))))
                    val measurePolicy = (BoxLayout.boxMeasurePolicy(Alignments.topStart, true))
                    val keyHash = (layoutScope.compoundKeyHash)
                    val locals = (layoutScope.getCompositionLocalMap())
                    val materialized = (ComposedModifiers.materialize(layoutScope, semanticsModifier))
                    val factory = UiNodeSetters.nodeFactory
                    layoutScope.startReusableNode()
                    if (layoutScope.inserting) {
                        layoutScope.createNode(factory)
                    } else {
                        layoutScope.useNode()
                    }
                    (NodeUpdater.set(layoutScope, UiNodeSetters.setMeasurePolicy, measurePolicy))
                    (NodeUpdater.set(layoutScope, UiNodeSetters.setCompositionLocalMap, locals))
                    val setKeyHash = UiNodeSetters.setCompositeKeyHash
                    if (layoutScope.inserting || !SharedHelpers.areEqual(layoutScope.rememberedValue(), keyHash)) {
                        LayoutHelpers.applyCompositeKeyHash(keyHash, layoutScope, keyHash, setKeyHash)
                    }
                    (NodeUpdater.set(layoutScope, UiNodeSetters.setModifier, materialized))
                    (extra as ComposableLambda).invoke(layoutScope, (0))
                    layoutScope.end(true)
                } else {
                    scope.skipToGroupEnd()
                }
                return UnitValue.INSTANCE
            }

            2 -> {
                // Frame callback: p1 is the value and p2 the velocity. Both are written into the
                // wrapped animation state, and the value is also copied into the `extra` FloatRef
                // so the latest value can be read there.
                val floatValue = (p1 as Number?)!!.toFloat()
                val floatValue1 = (p2 as Number?)!!.toFloat()
                // Reaches the state through the holder's `wrapped` field and casts the value and
                // velocity states. Body 3 does the same through an AnimatableHolder's `value`
                // without those casts.
                val animationState = ((captured) as AnimationHolder).wrapped
                (animationState.valueState as MutableFloatValue).setFloatValue((floatValue))
                (animationState.velocityState as MutableFloatValue).setFloatValue((floatValue1))
                (extra as FloatRef).element = (floatValue)
                return UnitValue.INSTANCE
            }

            3 -> {
                // Same steps as body 2: value first, then velocity, then the FloatRef copy.
                val floatValue = (p1 as Number?)!!.toFloat()
                val floatValue1 = (p2 as Number?)!!.toFloat()
                val animationState = ((captured) as AnimatableHolder).value
                animationState.valueState.setFloatValue((floatValue))
                animationState.velocityState.setFloatValue((floatValue1))
                (extra as FloatRef).element = (floatValue)
                return UnitValue.INSTANCE
            }

            4 -> {
                val composer = p1 as ComposeContent
                val scope = composer as ComposerScope
                if ((((p2 as Number?)!!.toInt() and 3) != 2 || !scope.isSkipping())) {
                    // Popup node: the modifier starts with the popup-properties semantics, then
                    // adds the remembered position lambda, then an alpha of 1 only when the popup
                    // can calculate its position. Until a position can be calculated, the popup is
                    // drawn fully transparent.
                    val modifier = ((SemanticsModifiers.semantics(EmptyModifier.INSTANCE, false, (SemanticsLambdas.popupProperties))))
                    val layoutScope = composer as ComposerScope
                    val popupLayout = captured as PopupLayoutView
                    // changedInstance compares by identity, so a different PopupLayoutView object
                    // rebuilds the position lambda even if it is equal to the old one.
                    val changed = layoutScope.changedInstance(popupLayout)
                    var remembered = (layoutScope.rememberedValue())
                    if (changed || remembered === RememberSentinel.EMPTY) {
                        remembered = (PositionLambda(popupLayout, 1))
                        layoutScope.updateRememberedValue(remembered)
                    }
                    // canCalculatePosition is read on every composition, so the alpha follows it
                    // each time this body recomposes.
                    val positionedModifier = (GraphicsModifiers.alpha((androidx.compose.ui.layout.if_.case__2(modifier, (remembered) as OneArgFunction<*, *>)), if ((popupLayout.canCalculatePosition)) (1.0f) else (0.0f)))
                    // The content from `extra` is wrapped in a remembered composable lambda with
                    // variant 4; the integer key is passed through unchanged.
                    val content = (ComposableLambdas.rememberComposableLambda(606497925, layoutScope, (ContentLambda(extra as ContentState?, 4))))
                    val measurePolicy = (PopupMeasurePolicy.INSTANCE)
                    val keyHash = (layoutScope.compoundKeyHash)
                    val locals = (layoutScope.getCompositionLocalMap())
                    val materialized = (ComposedModifiers.materialize(layoutScope, positionedModifier))
                    val factory = UiNodeSetters.nodeFactory
                    layoutScope.startReusableNode()
                    if (layoutScope.inserting) {
                        layoutScope.createNode(factory)
                    } else {
                        layoutScope.useNode()
                    }
                    (NodeUpdater.set(layoutScope, UiNodeSetters.setMeasurePolicy, measurePolicy))
                    (NodeUpdater.set(layoutScope, UiNodeSetters.setCompositionLocalMap, locals))
                    val setKeyHash = UiNodeSetters.setCompositeKeyHash
                    if (layoutScope.inserting || !SharedHelpers.areEqual(layoutScope.rememberedValue(), keyHash)) {
                        LayoutHelpers.applyCompositeKeyHash(keyHash, layoutScope, keyHash, setKeyHash)
                    }
                    (NodeUpdater.set(layoutScope, UiNodeSetters.setModifier, materialized))
                    // invokeAndEndNode runs the content with flag 6 and also closes the node,
                    // which is why this body has no separate end(true).
                    LayoutContent.invokeAndEndNode(6, content, layoutScope, true)
                } else {
                    scope.skipToGroupEnd()
                }
                return UnitValue.INSTANCE
            }

            5 -> {
                val composer = p1 as ComposeContent
                val scope = composer as ComposerScope
                // Serves as the content that body 6 subcomposes: `captured` is the user content
                // and `extra` the BoxConstraintsScope passed to it.
                if ((((p2 as Number?)!!.toInt() and 3) != 2 || !scope.isSkipping())) {
                    (captured as ComposableLambda).invoke(extra as BoxConstraintsScope?, composer, (0))
                } else {
                    scope.skipToGroupEnd()
                }
                return UnitValue.INSTANCE
            }

            6 -> {
                // Measure step of a constraints-aware box. It wraps the subcompose scope and the
                // packed constraints in a BoxConstraintsScope, then subcomposes a body-5 lambda
                // under the Unit slot id. Because the slot id is the same Unit value on every
                // pass, the same slot is recomposed rather than added.
                val subcomposeScope = p1 as SubcomposeScope
                val constraintsValue = (p2 as Constraints).value
                val boxScope = (BoxConstraintsScope(subcomposeScope, constraintsValue))
                val unit = UnitValue.INSTANCE
                val inner = SwitchingComposeLambda(5, extra as ComposableLambda?, boxScope)
                val list = subcomposeScope.subcompose(unit, ComposableLambda(-1945019079, inner, true))
                // The measurables from the subcomposition are measured by the `captured` policy,
                // and its result is returned rather than Unit.
                return (captured as MeasurePolicy).measure(subcomposeScope, list, constraintsValue)
            }

            7 -> {
                val composer = p1 as ComposeContent
                val scope = composer as ComposerScope
                if ((((p2 as Number?)!!.toInt() and 3) != 2 || !scope.isSkipping())) {
                    // Row node: starts with the ButtonSizes minimum width and height, adds padding
                    // from `captured`, and uses a row policy centered both ways. The 54 is passed
                    // to rowMeasurePolicy unchanged.
                    val modifier = androidx.compose.foundation.layout.if_.break__2(androidx.compose.foundation.layout.new_.if__2(EmptyModifier.INSTANCE, (ButtonSizes.minWidth), (ButtonSizes.minHeight)), captured as PaddingInsets?)
                    val rowPolicy = (RowLayout.rowMeasurePolicy(Arrangements.center, Alignments.centerVertically, composer, 54))
                    val layoutScope = composer as ComposerScope
                    val keyHash = (layoutScope.compoundKeyHash)
                    val locals = (layoutScope.getCompositionLocalMap())
                    val materialized = (ComposedModifiers.materialize(composer, modifier))
                    val factory = UiNodeSetters.nodeFactory
                    layoutScope.startReusableNode()
                    if (layoutScope.inserting) {
                        layoutScope.createNode(factory)
                    } else {
                        layoutScope.useNode()
                    }
                    (NodeUpdater.set(composer, UiNodeSetters.setMeasurePolicy, rowPolicy))
                    (NodeUpdater.set(composer, UiNodeSetters.setCompositionLocalMap, locals))
                    val setKeyHash = UiNodeSetters.setCompositeKeyHash
                    if (layoutScope.inserting || !SharedHelpers.areEqual(layoutScope.rememberedValue(), keyHash)) {
                        LayoutHelpers.applyCompositeKeyHash(keyHash, layoutScope, keyHash, setKeyHash)
                    }
                    (NodeUpdater.set(composer, UiNodeSetters.setModifier, materialized))
                    (extra as ThreeArgFunction<Any?, Any?, Any?, Any?>).invoke(RowScopeImpl.INSTANCE, composer, (6))
                    layoutScope.end(true)
                } else {
                    scope.skipToGroupEnd()
                }
                return UnitValue.INSTANCE
            }

            8 -> {
                val composer = p1 as ComposeContent
                val scope = composer as ComposerScope
                if ((((p2 as Number?)!!.toInt() and 3) != 2 || !scope.isSkipping())) {
                    // Calls the `captured` destination's content with the back stack entry held in
                    // `extra`.
                    val content = (((captured as ComposableDestination)).content)
                    (content.invoke((extra as BackStackEntry?), composer, (0)))
                } else {
                    scope.skipToGroupEnd()
                }
                return UnitValue.INSTANCE
            }

            9 -> {
                // Drag callback: first the pointer change goes into the `captured` velocity
                // tracker, then the packed drag offset is offered to the node's channel. trySend
                // does not suspend, and when `channel` is null nothing is sent.
                val change = p1 as PointerInputChange
                val dragAmount = (p2 as Offset).packedValue
                (VelocityTracking.addPointerInputChange(captured as VelocityTracker?, change))
                (((extra as DragNode).channel?.trySend((DragDelta(dragAmount)))))
                return UnitValue.INSTANCE
            }

            10 -> {
                // Routes a viewport hint by load type into one of the two holders. The holder's
                // value is set even when the hint is null, but only a non-null hint is passed to
                // tryEmit.
                val prependHint = p1 as HintFlow
                val appendHint = p2 as HintFlow
                val loadType = captured as LoadType?
                val hint = (extra) as ViewportHint?
                if (loadType === (LoadType).PREPEND) {
                    prependHint.value = (hint)
                    if (hint != null) {
                        prependHint.flow.tryEmit((hint))
                    }
                } else {
                    appendHint.value = (hint)
                    if (hint != null) {
                        appendHint.flow.tryEmit((hint))
                    }
                }
                return UnitValue.INSTANCE
            }

            11 -> {
                val composer = p1 as ComposeContent
                val scope = composer as ComposerScope
                if ((((p2 as Number?)!!.toInt() and 3) != 2 || !scope.isSkipping())) {
                    // Reusable host: reads the active flag from `extra` and opens a reusable group
                    // keyed on it. When active, it composes `captured`; when inactive, it
                    // deactivates the content already in the group.
                    val value = (extra as ReusableHostState).activeState.value as Boolean
                    val active = (value)
                    val layoutScope = composer as ComposerScope
                    (layoutScope.startReusableGroup((value)))
                    // changedBoolean is checked before the replace group opens, so a switch from
                    // active to inactive is known in the inactive branch.
                    val activeChanged = (layoutScope.changedBoolean((active)))
                    layoutScope.startReplaceGroup(-869707859)
                    if ((active)) {
                        (captured as TwoArgFunction<Any?, Any?, Any?>).invoke(layoutScope, (0))
                    } else {
                        // In the inactive branch, no nodes may have been emitted into the group
                        // yet; a non-zero count raises a compose runtime error.
                        if ((layoutScope.groupNodeCount != 0)) run {
                            ComposeUtils.composeRuntimeError("No nodes can be emitted before calling dactivateToEndGroup")
                            throw NullPointerException()
                        }
                        // While inserting there is no earlier content to deactivate, so nothing
                        // further happens.
                        if (!layoutScope.inserting) {
                            // An unchanged flag here means the previous composition was also
                            // inactive, so the group is simply skipped.
                            if (!(activeChanged)) {
                                layoutScope.skipGroup()
                            } else {
                                // On a switch to inactive, a deactivate operation is queued at the
                                // reader's location. The group's pending invalidations between
                                // currentGroup and currentEnd are removed, and the reader moves
                                // past the group without composing it.
                                val reader = (layoutScope.reader)
                                val currentGroup = (reader.currentGroup)
                                val currentEnd = (reader.currentEnd)
                                val changeListWriter = (layoutScope.changeListWriter)
                                changeListWriter.realizeOperationLocation(false)
                                val changeList = (changeListWriter.changeList)
                                changeList.operations.push((DeactivateCurrentGroupOp.INSTANCE))
                                (ComposeUtils.removeRange(layoutScope.invalidations, currentGroup, currentEnd))
                                (layoutScope.reader.skipToGroupEnd())
                            }
                        }
                    }
                    // This end closes the replace group; the end after the reuse check closes the
                    // reusable group opened above.
                    layoutScope.end(false)
                    if ((layoutScope.reusing)) {
                        // Reuse mode stops once the reader's parent is the group that started it,
                        // and -1 marks that no group is being reused.
                        if ((layoutScope.reader.parent) == (layoutScope.reusingGroup)) {
                            layoutScope.reusingGroup = (-1)
                            layoutScope.reusing = (false)
                        }
                    }
                    layoutScope.end(false)
                } else {
                    scope.skipToGroupEnd()
                }
                return UnitValue.INSTANCE
            }

            12 -> {
                val composer = p1 as ComposeContent
                val scope = composer as ComposerScope
                if ((((p2 as Number?)!!.toInt() and 3) != 2 || !scope.isSkipping())) {
                    // Lazy item body: finds the item's current index. It first trusts the cached
                    // index, and looks the key up when that index is out of range or now holds a
                    // different key; -1 means the key is no longer present.
                    val factory = (captured as ItemContentFactory)
                    val itemProvider = (factory.itemProviderSupplier.invoke() as LazyItemProvider)
                    val cached = (extra as CachedItemContent)
                    var index = (cached.lastKnownIndex)
                    val itemCount = itemProvider.getItemCount()
                    val key = (cached.key)
                    // For example, a cached index of 5 with 3 items, or a cached index of 1 whose
                    // key has changed, triggers getIndex(key). A found index is stored back so
                    // that the next composition checks it first.
                    if (index >= itemCount || !itemProvider.getKey((index)).equals(key)) {
                        index = (itemProvider.getIndex((key)))
                        if (index != -1) {
                            cached.lastKnownIndex = (index)
                        }
                    }
                    // The found and missing branches open replace groups with different keys, so
                    // moving between them replaces the group. The missing branch emits nothing.
                    if (index != -1) {
                        val layoutScope = composer as ComposerScope
                        layoutScope.startReplaceGroup(-660479623)
                        LazyItemContent.skippableItem(itemProvider, factory.saveableStateHolder, (index), (cached.key), (layoutScope), (0))
                        layoutScope.end(false)
                    } else {
                        val layoutScope = composer as ComposerScope
                        layoutScope.startReplaceGroup(-660272047)
                        layoutScope.end(false)
                    }
                    val layoutScope = composer as ComposerScope
                    // The disposable effect is keyed on the item key. Its lambda is remembered for
                    // each `cached` instance, compared by identity.
                    val changed = layoutScope.changedInstance(cached)
                    var remembered = (layoutScope.rememberedValue())
                    if (changed || remembered === RememberSentinel.EMPTY) {
                        remembered = (EffectLambda(cached, 29))
                        layoutScope.updateRememberedValue(remembered)
                    }
                    (SharedHelpers.disposableEffect((key), remembered as OneArgFunction<*, *>, layoutScope))
                } else {
                    scope.skipToGroupEnd()
                }
                return UnitValue.INSTANCE
            }

            13 -> {
                // Lazy measure step: builds a LazyMeasureScope from the `extra` factory and the
                // subcompose scope, rebuilds Constraints from the packed value, and delegates to
                // `captured`. The result must be a MeasureResult, or the cast throws.
                val subcomposeScope = p1 as SubcomposeScope
                val constraintsValue = (p2 as Constraints).value
                val measureScope = (LazyMeasureScope(extra as ItemContentFactory?, subcomposeScope))
                val constraints = (Constraints(constraintsValue))
                return (captured as TwoArgFunction<Any?, Any?, Any?>).invoke(measureScope, (constraints)) as MeasureResult

            }

            14 -> {
                val composer = p1 as ComposeContent
                val scope = composer as ComposerScope
                if ((((p2 as Number?)!!.toInt() and 3) != 2 || !scope.isSkipping())) {
                    (captured as ArrayList<*>).iterator().withIndex().forEach {
                        val entry = it.value as ValuePair
                        val key = (entry.first as Long?)
                        val itemContent = (entry.second as ThreeArgFunction<*, *, *, *>?)
                        var explicitKey: Long? = key
                        // A key equal to Long.MIN_VALUE counts as no key and falls back to an
                        // implicit id.
                        if (explicitKey == Long.MIN_VALUE) {
                            explicitKey = null
                        }
                        // Items without their own key get ids counted down from a fixed base.
                        val longValue: Long = if ((explicitKey) != null) explicitKey else (-4611686018427387904L - it.index)
                        // Example: index 0 gets the base value itself and index 3 gets the base
                        // minus 3. An explicit Long.MIN_VALUE was already turned into null above,
                        // so this check applies to implicit ids.
                        if (longValue == Long.MIN_VALUE) {
                            throw IllegalStateException("Implicit list item ids exhausted.")
                        }
                        val content = (ComposableLambdas.composableLambda(-163738694, composer, (ItemLambda(itemContent, 5))))
                        ComposeUtils.listItem((longValue), extra as ItemSpec?, content, composer, (384))
                    }
                } else {
                    scope.skipToGroupEnd()
                }
                return UnitValue.INSTANCE
            }

            15 -> {
                val composer = p1 as ComposeContent
                val scope = composer as ComposerScope
                if ((((p2 as Number?)!!.toInt() and 3) != 2 || !scope.isSkipping())) {
                    // The current style set is read from the theme locals on each composition and
                    // stored in the holder's state before `extra` runs with the holder. The
                    // content therefore reads the latest styles.
                    val styles = (ThemeLocals.currentStyleSet(composer))
                    val holder = captured as StyleSetHolder
                    holder.valueState.value = (styles)
                    (extra as ComposableLambda).invoke(holder, composer, (0))
                } else {
                    scope.skipToGroupEnd()
                }
                return UnitValue.INSTANCE
            }

        }
        // Computes slots for three grid columns. The horizontal padding is subtracted from the
        // maximum width, then two spacings are subtracted, the rest is split into three sizes with
        // the remainder going to the first columns, and the arrangement fills in the offsets.
        if (selector == 16) {
            val density = p1 as DensityScope
            val constraintsValue = (p2 as Constraints).value
            // An unbounded width (maxWidth of Int.MAX_VALUE) cannot be split into columns, so it
            // is rejected.
            if (Constraints.maxWidth(constraintsValue) == Int.MAX_VALUE) {
                throw IllegalArgumentException("LazyVerticalStaggeredGrid's width should be bound by parent.")
            }
            // Both padding lookups and the arrange call use Ltr.
            val direction = Direction.Ltr
            val padding = captured as PaddingInsets
            val startPadding = androidx.compose.foundation.layout.if_.case__2(padding, direction)
            val horizontalPadding = androidx.compose.foundation.layout.if_.try__2(padding, direction) + startPadding
            // The two padding values from `captured` are added and rounded to pixels once, then
            // subtracted from the maximum width.
            val availableWidth = Constraints.maxWidth(constraintsValue) - density.roundToPx(horizontalPadding)
            val arrangement = extra as ArrangementSpec
            val contentWidth = availableWidth - density.roundToPx(arrangement.getSpacing()) * 2
            // Example: contentWidth 100 gives slotCount 33 and remainder 1, so the sizes are [34,
            // 33, 33]; contentWidth 102 gives [34, 34, 34]. A negative slotCount makes every size
            // 0.
            val slotCount = contentWidth / 3
            val remainingSpace = contentWidth % 3
            val slotSizes = IntArray(3) { index ->
                if (slotCount < 0) 0 else slotCount + if (index < remainingSpace) 1 else 0
            }
            // The arrangement fills these offsets in place using availableWidth, which still
            // includes the spacing.
            val offsets = IntArray(3)

            arrangement.arrange(density, availableWidth, slotSizes, direction, offsets)

            // Returns the offsets and sizes together instead of Unit.
            return GridSlots(offsets, slotSizes)
        } else {
            if (selector == 17) {
                // Provides the `extra` scheme's text style around the `captured` content.
                val composer = p1 as ComposeContent
                val scope = composer as ComposerScope
                if ((((p2 as Number?)!!.toInt() and 3) != 2 || !scope.isSkipping())) {
                    (StyleProviders.provide(
                        (extra as StyleScheme).textStyle,
                        captured as TwoArgFunction<*, *, *>?,
                        composer,
                        (0)
                    ))
                } else {
                    scope.skipToGroupEnd()
                }
                return UnitValue.INSTANCE
            } else {
                if (selector == 18) {
                    // Provides the `captured` theme's colors around the `extra` content, wrapped
                    // in a remembered lambda (variant 2). The 48 flag is passed through unchanged.
                    val composer = p1 as ComposeContent
                    val scope = composer as ComposerScope
                    if ((((p2 as Number?)!!.toInt() and 3) != 2 || !scope.isSkipping())) {
                        (ThemedContent.provide(
                            (((captured as ThemeSpec)).colors),
                            ComposableLambdas.rememberComposableLambda(181426554, composer, WrappingLambda(2, extra as ComposableLambda?)),
                            composer,
                            (48)
                        ))
                    } else {
                        scope.skipToGroupEnd()
                    }
                    return UnitValue.INSTANCE
                } else {
                    if (selector == 19) {
                        // Provides the `captured` style set around the `extra` content.
                        val composer = p1 as ComposeContent
                        val scope = composer as ComposerScope
                        if ((((p2 as Number?)!!.toInt() and 3) != 2 || !scope.isSkipping())) {
                            (StyleSetProviders.provide(
                                (captured as StyleSet?),
                                extra as ComposableLambda?,
                                composer,
                                (0)
                            ))
                        } else {
                            scope.skipToGroupEnd()
                        }
                        return UnitValue.INSTANCE
                    } else {
                        if (selector == 20) {
                            // The entry's destination must be a ComposeDestination, otherwise the
                            // cast throws. Its content receives the animated scope from `extra`
                            // and the entry.
                            val composer = p1 as ComposeContent
                            val scope = composer as ComposerScope
                            if ((((p2 as Number?)!!.toInt() and 3) != 2 || !scope.isSkipping())) {
                                val entry = (captured as BackStackEntry)
                                val destination = (entry.destination)
                                val content = ((destination as ComposeDestination)).content
                                (content.invoke((extra as AnimatedScope?), entry, composer, (0)))
                            } else {
                                scope.skipToGroupEnd()
                            }
                            return UnitValue.INSTANCE
                        } else {
                            if (selector == 21) {
                                // Scroll step: scrolls by the gap between the new value p1 and the
                                // last recorded offset, then adds whatever was consumed. Example:
                                // offset 10 and p1 25 give a delta of 15; if only 12 is consumed
                                // the offset becomes 22, so the next step also asks for the
                                // missing 3.
                                val floatValue = (p1 as Number?)!!.toFloat()
                                (p2 as Number?)!!.toFloat()
                                val offsetRef = captured as FloatRef
                                val delta = floatValue - offsetRef.element
                                val consumed = ((extra as ScrollScope).scrollBy((delta)))
                                offsetRef.element += (consumed)
                                return UnitValue.INSTANCE
                            } else {
                                if (selector == 22) {
                                    // Passes the `extra` host's current value to the `captured`
                                    // content.
                                    val composer = p1 as ComposeContent
                                    val scope = composer as ComposerScope
                                    if ((((p2 as Number?)!!.toInt() and 3) != 2 || !scope.isSkipping())) {
                                        val current = ((extra as HostState).current)
                                        (captured as ThreeArgFunction<Any?, Any?, Any?, Any?>).invoke(current, composer, (0))
                                    } else {
                                        scope.skipToGroupEnd()
                                    }
                                    return UnitValue.INSTANCE
                                } else {
                                    // Binds `extra` to LocalValueKey and provides it around the
                                    // `captured` content with flag 8.
                                    if (selector == 23) {
                                        val composer = p1 as ComposeContent
                                        val scope = composer as ComposerScope
                                        if ((((p2 as Number?)!!.toInt() and 3) != 2 || !scope.isSkipping())) {
                                            val provided = ((LocalValueKey.INSTANCE).provides(extra as LocalValue?))
                                            (LocalProviders.provide(provided, captured as TwoArgFunction<*, *, *>?, composer, (8)))
                                        } else {
                                            scope.skipToGroupEnd()
                                        }
                                        return UnitValue.INSTANCE
                                    } else {
                                        if (selector == 24) {
                                            val composer = p1 as ComposeContent
                                            val scope = composer as ComposerScope
                                            if ((((p2 as Number?)!!.toInt() and 3) != 2 || !scope.isSkipping())) {
                                                // A null `extra` throws at `!!` before the content
                                                // runs.
                                                val state = (extra as ScopedState?)!!
                                                ((captured as ThreeArgFunction<Any?, Any?, Any?, Any?>).invoke(state, composer, (0)))
                                            } else {
                                                scope.skipToGroupEnd()
                                            }
                                            return UnitValue.INSTANCE
                                        } else {
                                            if (selector == 25) {
                                                val composer = p1 as ComposeContent
                                                val scope = composer as ComposerScope
                                                if ((((p2 as Number?)!!.toInt() and 3) != 2 || !scope.isSkipping())) {
                                                    // Passes the `extra` list, possibly null, to the
                                                    // `captured` content.
                                                    val list = (extra as ArrayList<*>?)
                                                    ((captured as ThreeArgFunction<Any?, Any?, Any?, Any?>).invoke(list, composer, (0)))
                                                } else {
                                                    scope.skipToGroupEnd()
                                                }
                                                return UnitValue.INSTANCE
                                            } else {
                                                // Every selector not matched above, including
                                                // negative ones, renders the `captured` source with
                                                // the `extra` map.
                                                val composer = p1 as ComposeContent
                                                val scope = composer as ComposerScope
                                                if ((((p2 as Number?)!!.toInt() and 3) != 2 || !scope.isSkipping())) {
                                                    (EntryRenderer.render(
                                                        (captured as EntrySource?),
                                                        extra as Map<*, *>?,
                                                        composer,
                                                        (0)
                                                    ))
                                                } else {
                                                    scope.skipToGroupEnd()
                                                }
                                                return UnitValue.INSTANCE
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds the grid-slot body (selector 16), with the padding as `captured` and the arrangement
     * as `extra`.
     */
    constructor(padding: PaddingInsets, cells: StaggeredCells, arrangement: ArrangementSpec) : this(16, padding, arrangement)

    /**
     * The arguments come in a different order from the primary constructor: `extra` first, then
     * `captured`, then the selector.
     */
    constructor(extra: Any?, captured: TwoArgFunction<*, *, *>, selector: Int) : this(selector, captured, extra)
}

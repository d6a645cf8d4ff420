/*
 * A single Action whose invoke dispatches on stateIndex and casts target and payload to the types
 * that branch expects. The largest branch takes a time value, finds the PathAnimator segment
 * active at that time and maps the time into a pair of keyframes. It then eases the local progress
 * and interpolates each pair of path nodes into a new list. The other branches forward an event,
 * resolve a data store file, visit the occupied slots of a grouped table, resolve a rectangle,
 * register an observer, place a selection handle or remove an attach-state listener. The fields
 * are fixed at construction, so repeated calls redo the same work on the same objects.
 */
package io.sumi.griddiary

import android.content.Context

class VectorAnimationLambda : AbstractLambda, Action {
    /**
     * Picks the branch in invoke. Values 0 to 6 each have their own case, and any other value
     * takes the listener-removal case.
     */
    val stateIndex: Int
    /**
     * Cast differently in each branch, so a target that does not match its stateIndex fails with
     * ClassCastException only when invoke runs.
     */
    val target: Any?
    val payload: Any?
    override fun invoke(): Any? {
        val unit = Unit
        val payload = this.payload
        val target = this.target
        when (this.stateIndex) {
            // Forwards the payload event to the target handler and returns Unit.
            0 -> {
                (target as EventHandler).handle(payload as HandledEvent)
                return unit
            }
            1 -> {
                // The payload holds the current time. It is read as a Float and compared against
                // segment start times and keyframe fractions.
                val qwVar = (payload as Writer2).value.value as Number
                val floatValue = qwVar.toFloat()
                val list = (target as PathAnimator).segments
                // Starting the iterator at list.size walks the segments backwards, so the first
                // one found with startTime at or before the time is the latest segment that has
                // started.
                val listListIterator = list.listIterator(list.size)
                var listPrevious: Segment? = null
                // Find the last segment that has already started.
                while (true) {
                    if (!listListIterator.hasPrevious()) {
                        break
                    }
                    val listPrevious2 = listListIterator.previous()
                    val previous = listPrevious2 as Segment
                    if (previous.startTime <= floatValue) {
                        listPrevious = previous
                        break
                    }
                }
                // If no segment has started yet, the first segment of the list is used. frames
                // then comes out negative, and the clamp below pins value to 0.
                if (listPrevious == null) {
                    // An empty segment list throws IndexOutOfBoundsException here.
                    listPrevious = list[0] as Segment
                }
                val previous2 = listPrevious
                // Local progress is measured in segment durations. For example, with startTime
                // 100, duration 200 and time 350, frames is 1.25.
                var frames = (floatValue - previous2.startTime) / previous2.duration
                val repeatCount = previous2.repeatCount
                val oneFrame = 1.0f
                // With repeats enabled, whole durations are removed until frames is at most 1, so
                // 1.25 becomes 0.25 with repeats 1. With repeatCount 0, frames can stay above 1
                // and is later held at the end by the clamp on value.
                if (repeatCount != 0) {
                    var repeats = 0
                    while (frames > 1.0f) {
                        frames -= 1.0f
                        repeats++
                    }
                    // With repeatMode 2, each odd repeat runs backwards. Continuing the example,
                    // 0.25 becomes 0.75.
                    if (previous2.repeatMode == 2 && repeats % 2 != 0) {
                        frames = 1.0f - frames
                    }
                }
                val keyframes = (previous2.holder as ItemListWrapper).items
                var index = -1
                var i2 = 0
                // Finds the first keyframe whose fraction reaches frames. With fractions [0, 0.5,
                // 1] and frames 0.75, index is 2.
                for (fc in keyframes) {
                    if (fc.fraction >= frames) {
                        index = i2
                        break
                    } else {
                        i2 += 1
                    }
                }
                // The pair is the keyframe before the match and the match itself. In the example
                // that is 1 and 2. A match at index 0 is moved up to the pair 0 and 1, so the list
                // needs at least two keyframes.
                var firstKeyframe = index - 1
                if (firstKeyframe < 0) {
                    firstKeyframe = 0
                }
                val secondKeyframe = firstKeyframe + 1
                val easingFunction = keyframes[secondKeyframe].easing
                val firstKeyframeTime = keyframes[firstKeyframe].fraction
                // Progress between the two keyframes. In the example it is (0.75 - 0.5) / (1 -
                // 0.5) = 0.5. The clamps that follow keep it within [0, 1] before easing.
                var value = (keyframes[secondKeyframe].fraction - firstKeyframeTime).let {
                    (frames - firstKeyframeTime) / it
                }
                if (value < 0.0f) {
                    value = 0.0f
                }
                if (value > 1.0f) {
                    value = oneFrame
                }
                // The easing comes from the second keyframe of the pair, so it shapes the motion
                // into that keyframe.
                val eased = easingFunction.transform(value)
                val startValues = keyframes[firstKeyframe].values as List<*>
                val endValues = keyframes[secondKeyframe].values as List<*>
                // Only the shorter list's length is interpolated. Extra nodes on the longer side
                // are dropped from the result.
                val count = Math.min(startValues.size, endValues.size)
                var i = 0
                val pathNodes = ArrayList<HorizontalAlignmentBase>(count)
                while (i < count) {
                    val startEntry = startValues[i]
                    val endNode = endValues[i] as HorizontalAlignmentBase
                    val node = startEntry as HorizontalAlignmentBase
                    // Each start node must have the same node type as the end node at the same
                    // index, otherwise IllegalArgumentException is thrown. Every coordinate is
                    // lerped by the eased progress into a new node instance, so the keyframe lists
                    // are not modified.
                    val interpolated: HorizontalAlignmentBase = when (node) {
                        is RelativeMoveTo -> {
                            if (endNode !is RelativeMoveTo) {
                                throw IllegalArgumentException("start and stop path nodes have different types")
                            }
                            RelativeMoveTo(
                                FloatMath.lerp(node.dx, endNode.dx, eased),
                                FloatMath.lerp(node.dy, endNode.dy, eased)
                            )
                        }
                        is MoveTo -> {
                            if (endNode !is MoveTo) {
                                throw IllegalArgumentException("start and stop path nodes have different types")
                            }
                            MoveTo(
                                FloatMath.lerp(node.x, endNode.x, eased),
                                FloatMath.lerp(node.y, endNode.y, eased)
                            )
                        }
                        is RelativeLineTo -> {
                            if (endNode !is RelativeLineTo) {
                                throw IllegalArgumentException("start and stop path nodes have different types")
                            }
                            RelativeLineTo(
                                FloatMath.lerp(node.dx, endNode.dx, eased),
                                FloatMath.lerp(node.dy, endNode.dy, eased)
                            )
                        }
                        is LineTo -> {
                            if (endNode !is LineTo) {
                                throw IllegalArgumentException("start and stop path nodes have different types")
                            }
                            LineTo(
                                FloatMath.lerp(node.x, endNode.x, eased),
                                FloatMath.lerp(node.y, endNode.y, eased)
                            )
                        }
                        is RelativeHorizontalTo -> {
                            if (endNode !is RelativeHorizontalTo) {
                                throw IllegalArgumentException("start and stop path nodes have different types")
                            }
                            RelativeHorizontalTo(FloatMath.lerp(node.dx, endNode.dx, eased))
                        }
                        is HorizontalTo -> {
                            if (endNode !is HorizontalTo) {
                                throw IllegalArgumentException("start and stop path nodes have different types")
                            }
                            HorizontalTo(FloatMath.lerp(node.x, endNode.x, eased))
                        }
                        is RelativeVerticalTo -> {
                            if (endNode !is RelativeVerticalTo) {
                                throw IllegalArgumentException("start and stop path nodes have different types")
                            }
                            RelativeVerticalTo(FloatMath.lerp(node.dy, endNode.dy, eased))
                        }
                        is VerticalTo -> {
                            if (endNode !is VerticalTo) {
                                throw IllegalArgumentException("start and stop path nodes have different types")
                            }
                            VerticalTo(FloatMath.lerp(node.y, endNode.y, eased))
                        }
                        is RelativeCurveTo -> {
                            if (endNode !is RelativeCurveTo) {
                                throw IllegalArgumentException("start and stop path nodes have different types")
                            }
                            RelativeCurveTo(
                                FloatMath.lerp(node.dx1, endNode.dx1, eased),
                                FloatMath.lerp(node.dy1, endNode.dy1, eased),
                                FloatMath.lerp(node.dx2, endNode.dx2, eased),
                                FloatMath.lerp(node.dy2, endNode.dy2, eased),
                                FloatMath.lerp(node.dx3, endNode.dx3, eased),
                                FloatMath.lerp(node.dy3, endNode.dy3, eased)
                            )
                        }
                        is CurveTo -> {
                            if (endNode !is CurveTo) {
                                throw IllegalArgumentException("start and stop path nodes have different types")
                            }
                            CurveTo(
                                FloatMath.lerp(node.x1, endNode.x1, eased),
                                FloatMath.lerp(node.y1, endNode.y1, eased),
                                FloatMath.lerp(node.x2, endNode.x2, eased),
                                FloatMath.lerp(node.y2, endNode.y2, eased),
                                FloatMath.lerp(node.x3, endNode.x3, eased),
                                FloatMath.lerp(node.y3, endNode.y3, eased)
                            )
                        }
                        is RelativeReflectiveCurveTo -> {
                            if (endNode !is RelativeReflectiveCurveTo) {
                                throw IllegalArgumentException("start and stop path nodes have different types")
                            }
                            RelativeReflectiveCurveTo(
                                FloatMath.lerp(node.dx1, endNode.dx1, eased),
                                FloatMath.lerp(node.dy1, endNode.dy1, eased),
                                FloatMath.lerp(node.dx2, endNode.dx2, eased),
                                FloatMath.lerp(node.dy2, endNode.dy2, eased)
                            )
                        }
                        is ReflectiveCurveTo -> {
                            if (endNode !is ReflectiveCurveTo) {
                                throw IllegalArgumentException("start and stop path nodes have different types")
                            }
                            ReflectiveCurveTo(
                                FloatMath.lerp(node.x1, endNode.x1, eased),
                                FloatMath.lerp(node.y1, endNode.y1, eased),
                                FloatMath.lerp(node.x2, endNode.x2, eased),
                                FloatMath.lerp(node.y2, endNode.y2, eased)
                            )
                        }
                        is RelativeQuadTo -> {
                            if (endNode !is RelativeQuadTo) {
                                throw IllegalArgumentException("start and stop path nodes have different types")
                            }
                            RelativeQuadTo(
                                FloatMath.lerp(node.dx1, endNode.dx1, eased),
                                FloatMath.lerp(node.dy1, endNode.dy1, eased),
                                FloatMath.lerp(node.dx2, endNode.dx2, eased),
                                FloatMath.lerp(node.dy2, endNode.dy2, eased)
                            )
                        }
                        is QuadTo -> {
                            if (endNode !is QuadTo) {
                                throw IllegalArgumentException("start and stop path nodes have different types")
                            }
                            QuadTo(
                                FloatMath.lerp(node.x1, endNode.x1, eased),
                                FloatMath.lerp(node.y1, endNode.y1, eased),
                                FloatMath.lerp(node.x2, endNode.x2, eased),
                                FloatMath.lerp(node.y2, endNode.y2, eased)
                            )
                        }
                        is RelativeReflectiveQuadTo -> {
                            if (endNode !is RelativeReflectiveQuadTo) {
                                throw IllegalArgumentException("start and stop path nodes have different types")
                            }
                            RelativeReflectiveQuadTo(
                                FloatMath.lerp(node.dx, endNode.dx, eased),
                                FloatMath.lerp(node.dy, endNode.dy, eased)
                            )
                        }
                        is ReflectiveQuadTo -> {
                            if (endNode !is ReflectiveQuadTo) {
                                throw IllegalArgumentException("start and stop path nodes have different types")
                            }
                            ReflectiveQuadTo(
                                FloatMath.lerp(node.x, endNode.x, eased),
                                FloatMath.lerp(node.y, endNode.y, eased)
                            )
                        }
                        is RelativeArcTo -> {
                            if (endNode !is RelativeArcTo) {
                                throw IllegalArgumentException("start and stop path nodes have different types")
                            }
                            // The largeArc and positiveArc flags are booleans and cannot be
                            // lerped, so they are taken from the start node for the whole
                            // transition.
                            RelativeArcTo(
                                FloatMath.lerp(node.horizontalRadius, endNode.horizontalRadius, eased),
                                FloatMath.lerp(node.verticalRadius, endNode.verticalRadius, eased),
                                FloatMath.lerp(node.rotation, endNode.rotation, eased),
                                node.largeArc,
                                node.positiveArc,
                                FloatMath.lerp(node.arcStartDx, endNode.arcStartDx, eased),
                                FloatMath.lerp(node.arcStartDy, endNode.arcStartDy, eased)
                            )
                        }
                        is ArcTo -> {
                            if (endNode !is ArcTo) {
                                throw IllegalArgumentException("start and stop path nodes have different types")
                            }
                            ArcTo(
                                FloatMath.lerp(node.horizontalRadius, endNode.horizontalRadius, eased),
                                FloatMath.lerp(node.verticalRadius, endNode.verticalRadius, eased),
                                FloatMath.lerp(node.rotation, endNode.rotation, eased),
                                node.largeArc,
                                node.positiveArc,
                                FloatMath.lerp(node.arcStartX, endNode.arcStartX, eased),
                                FloatMath.lerp(node.arcStartY, endNode.arcStartY, eased)
                            )
                        }
                        else -> {
                            // Close carries no coordinates and is shared as a single instance. Any
                            // node type not handled above throws ChainedCauseException.
                            if (node != Close.INSTANCE) {
                                throw ChainedCauseException(11)
                            }
                            Close.INSTANCE
                        }
                    }
                    pathNodes.add(interpolated)
                    i++
                }
                // The returned list has one interpolated node per index up to count.
                return pathNodes
            }
            2 -> {
                // Resolves the data store's file from the target Context and the payload
                // delegate's name.
                return DataStoreFiles.fileFor(target as Context, (payload as DataStoreDelegate).name)
            }
            3 -> {
                val q = target as Source3
                val receiver = q.elements
                val receiver2 = q.metadata
                // Metadata is read in 64-bit groups of eight one-byte slot markers. The loop
                // covers groups 0 through size - 2 inclusive, and nothing is visited when the
                // metadata has fewer than two entries.
                val last = receiver2.size - 2
                if (last >= 0) {
                    var i3 = 0
                    while (true) {
                        var tmp2 = receiver2[i3]
                        // Skip groups whose slots are all empty or deleted.
                        if (((tmp2.inv() shl 7) and tmp2 and -9187201950435737472L) != -9187201950435737472L) {
                            // Gives 8 slots for every group before the last and 7 for the last.
                            // When i3 < last, (i3 - last).inv() is non-negative and ushr 31 yields
                            // 0. When i3 == last it is -1 and yields 1.
                            val slotCount = 8 - ((i3 - last).inv() ushr 31)
                            for (i4 in 0 until slotCount) {
                                // A marker byte below 128 has its high bit clear and counts as
                                // occupied. Its element sits at group * 8 + slot, and that element
                                // goes to the consumer.
                                if ((tmp2 and 255L) < 128L) {
                                    val key = receiver[(i3 shl 3) + i4]
                                    (payload as ElementConsumer).accept(key)
                                }
                                // Shifts the next slot's marker into the low byte.
                                tmp2 = tmp2 shr 8
                            }
                            // Only the last group has fewer than 8 slots, so this ends the walk
                            // after it.
                            if (slotCount != 8) {
                                break
                            }
                        }
                        if (i3 == last) {
                            break
                        }
                        i3++
                    }
                }
                return unit
            }
            4 -> {
                // A non-null target Rect2D is returned as is. Otherwise the payload chain is used
                // only if its current entry is enabled, and a disabled entry yields null.
                var con = target as Rect2D?
                if (con == null) {
                    var chain: Chain? = payload as Chain
                    if (!chain!!.current().enabled) {
                        chain = null
                    }
                    con = if (chain != null) FeatureUtil.create(0L, Toasts.unpackLongHigh(chain.value)) else null
                }
                return con
            }
            5 -> {
                val qa = payload as Registration
                val t = qa.value
                val m = target as SharedMarkerInterface
                // The observer is added only when the target is not equal to the registration's
                // current value. The registration's scope, when present, is then invalidated so
                // the change is picked up.
                if (m != t) {
                    ObserverRegistry.addObserver(qa.observers, Observer2(m, 1))
                    val r = qa.scope
                    if (r != null) {
                        r.invalidate()
                    }
                }
                return unit
            }
            6 -> {
                // The high 32 bits of this packed value set the distance limit used below. A value
                // equal to 0 turns that limit off.
                val maxLineCount = ((payload as MutableState<*>).value as LongValue).value
                val k = target as PaintData
                // A null position leaves the result unspecified. So do an empty or missing text
                // block, no active handle and a missing layout.
                val position = k.computeDuration()
                // Unspecified position unless a handle can be placed.
                var result = 9205357640488583168L
                if (position != null) {
                    val block = k.entryState?.mood?.block
                    if (block != null && block.text.length != 0) {
                        val handle = k.label.value as SelectionHandle?
                        if (handle != null) {
                            // The selection packs its start offset in the high 32 bits and its end
                            // offset in the low 32 bits. The cursor handle uses the start offset.
                            val offset = when (handle) {
                                SelectionHandle.Cursor, SelectionHandle.SelectionStart ->
                                    k.currentSelection().packedValue shr 32
                                SelectionHandle.SelectionEnd ->
                                    k.currentSelection().packedValue and 0xffffffffL
                            }.toInt()
                            val layoutResult = k.entryState?.getIcon()
                            if (layoutResult != null) {
                                val currentBlock = k.entryState?.mood?.block
                                if (currentBlock != null) {
                                    // The mapped offset is clamped to [0, text length] so that the
                                    // line lookup gets a valid offset.
                                    val private2 = TextLayout.coerceIn(
                                        k.offsetMapping.mapOffset(offset), 0, currentBlock.text.length
                                    )
                                    val x = DurationValue.xOf(layoutResult.translate(position.value))
                                    val textLayout = layoutResult.textLayout
                                    val textTarget = textLayout.lineForOffset(private2)
                                    val neighborPosition = textLayout.lineLeft(textTarget)
                                    val neighborPosition2 = textLayout.lineRight(textTarget)
                                    // The x coordinate is clamped to the horizontal extent of the
                                    // handle's line. Min and max are used because lineLeft may be
                                    // greater than lineRight.
                                    val coerceIn = TextLayout.coerceIn(
                                        x,
                                        Math.min(neighborPosition, neighborPosition2),
                                        Math.max(neighborPosition, neighborPosition2)
                                    )
                                    // The handle is placed only when the limit is off or x lies
                                    // within half the limit of the line. For example, with a limit
                                    // of 40 and x 30 beyond the line's edge, 30 > 20, so the
                                    // result stays unspecified.
                                    if (LongValue.areEqual(maxLineCount, 0L) ||
                                        !(Math.abs(x - coerceIn) > (maxLineCount shr 32).toInt() / 2)
                                    ) {
                                        val paragraph = textLayout.multiParagraph
                                        val lineTop = paragraph.lineTop(textTarget)
                                        // The result packs the clamped x with the vertical middle
                                        // of the line. With lineTop 10 and lineBottom 30, y is 20.
                                        result = PackedFloats.pack(
                                            coerceIn,
                                            (paragraph.lineBottom(textTarget) - lineTop) / 2 + lineTop
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
                // The result, either the packed position or the unspecified value, is returned
                // wrapped in a DurationValue.
                return DurationValue(result)
            }
            else -> {
                (target as ComposeHostView).removeOnAttachStateChangeListener(payload as ComposeViewDetachListener)
                // Every stateIndex outside 0 to 6 ends here, after the payload listener has been
                // detached from the target view.
                return unit
            }
        }
    }

    /**
     * This and the secondary constructor are the only places where the three fields are set.
     * Together they decide which branch invoke takes and what it operates on.
     */
    constructor(stateIndex: Int, target: Any?, payload: Any?) : super(0) {
        this.stateIndex = stateIndex
        this.target = target
        this.payload = payload
    }

    /**
     * Always builds the event-forwarding case, stateIndex 0, with the handler as target and the
     * event as payload.
     */
    constructor(y: EventHandler, y2: HandledEvent, z: Boolean) : super(0) {
        this.stateIndex = 0
        this.target = y
        this.payload = y2
    }
}

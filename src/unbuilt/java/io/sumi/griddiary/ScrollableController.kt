/*
 * Holds the settings of one scrollable and converts between scalar main-axis deltas and packed
 * Long offsets, honoring orientation and reverseDirection. scrollWith runs a ScrollBlockLambda
 * inside scrollSource.scroll at a given priority. flingVelocity runs a FlingBlockLambda through
 * scrollWith and returns the velocity left in a shared holder afterwards. computeFling performs
 * one nested-scroll step: it calls the parent's preScroll, scrolls itself along the main axis,
 * then calls the parent's postScroll, and returns the sum consumed.
 */
package io.sumi.griddiary

import androidx.compose.foundation.gestures.if_

class ScrollableController(
    var scrollSource: ScrollableTarget,
    var flingBehavior: FlingStrategy,
    var transformer: ScrollTransform,
    var orientation: ScrollOrientation,
    var reverseDirection: Boolean,
    var scrollState: ScrollDispatcher
) {

    val dragHandler: NestedScrollHandler = NestedScrollHandler(this)
    val flingHandler: IndexedLambda = IndexedLambda(this, 23)

    var pointerCount: Int = 1
    var density: ScrollScopeRef = if_.if__2
    /**
     * Negates only when reversed: 5f becomes -5f, otherwise it stays 5f.
     */
    fun Float.reverseFloat() = if (reverseDirection) (-1) * this else this
    fun Long.reverseOffset() = if (reverseDirection) OffsetValue.times(this, -1.0f) else this
    /**
     * Puts a scalar on the orientation's axis. 12f gives (12, 0) when horizontal and (0, 12) when
     * vertical, while 0f maps straight to 0L.
     */
    fun Float.toScrollVector() =
        if (this == 0f) 0L
        else if (orientation == ScrollOrientation.Horizontal) {
            AppHelpers.offsetOf(this, 0f)
        } else {
            AppHelpers.offsetOf(0f, this)
        }

    fun Long.mainAxisValue() =
        if (orientation == ScrollOrientation.Horizontal)
            OffsetValue.getX(this) else OffsetValue.getY(this)

    fun scrollWith(priority: MutationPriority, onDrag: BinaryFunction, continuation: ContinuationLink): Any? {
        val result = scrollSource.scroll(priority, ScrollBlockLambda(
            this,
            onDrag,
            null
        ), continuation)
        // The suspend marker is passed up unchanged so the caller suspends. Any other result
        // becomes Unit.
        if (result == SuspendMarker.COROUTINE_SUSPENDED) {
            return result
        }
        return UnitObject.INSTANCE
    }

    // Resumable state machine: label 0 starts the fling, label 1 continues after scrollWith suspended.
    fun flingVelocity(velocity: Long, continuation: ContinuationLink): Any? {
        val frame: FlingContinuation
        // A set sign bit in label marks a frame being resumed. The bit is cleared and the frame
        // reused, otherwise a new frame wraps the caller's continuation.
        if (continuation is FlingContinuation && continuation.label and Int.MIN_VALUE != 0) {
            frame = continuation
            frame.label = frame.label - Int.MIN_VALUE
        } else {
            frame = FlingContinuation(this, continuation)
        }
        val result = frame.result
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val remaining: LongHolder
        when (frame.label) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                // remaining starts at the requested velocity and is shared with FlingBlockLambda.
                // Keeping it in the frame lets branch 1 read it after scrollWith resumes.
                remaining = LongHolder()
                remaining.element = velocity
                val priority = MutationPriority.Default
                val block = FlingBlockLambda(this, remaining, velocity, null)
                frame.velocityRef = remaining
                frame.label = 1
                if (scrollWith(priority, block, frame) == suspended) {
                    return suspended
                }
            }

            1 -> {
                remaining = frame.velocityRef
                ResultChecks.throwOnFailure(result)
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // The returned velocity is whatever value FlingBlockLambda left in remaining, or the input
        // velocity if the block never changed it.
        return VelocityValue(remaining.element)
    }

    companion object {
        // Offers the delta to the parent first, scrolls by what is left, then offers the rest to the parent again.
        @JvmStatic
        fun computeFling(
            scrollController: ScrollableController,
            studio: ScrollScopeRef,
            head: Long,
            behavior: Int
        ): Long =
            with(scrollController) {
                // The parent gets a preScroll only when parentNode exists and is attached.
                // Otherwise nothing is pre-consumed.
                val tab = scrollState.parentNode
                val state = (if (tab != null && tab.isAttached) {
                    NodeLookup.findParent(tab) as ScrollParentNode?
                } else {
                    null
                })?.preScroll(behavior, head) ?: 0L
                // For example, a head of (0, 30) with a parent preScroll of (0, 10) leaves (0, 20)
                // for this scrollable.
                val inputForPars = OffsetValue.minus(head, state)
                // The remainder is reduced to the main axis and flipped for reverseDirection, then
                // passed to studio.scrollBy. The consumed scalar is turned back into an offset and
                // flipped again, so it matches head's direction.
                val outputFromStudio =
                    studio.scrollBy(
                        OffsetValue.copyAxis(
                            0.0f,
                            if (orientation == ScrollOrientation.Horizontal)
                                1
                            else
                                2,
                            inputForPars
                        ).reverseOffset().mainAxisValue()
                    ).toScrollVector().reverseOffset()
                // The part studio did not consume is offered to the parent's postScroll, together
                // with what studio did consume.
                val partsBeforePost = OffsetValue.minus(inputForPars, outputFromStudio)
                val parent = scrollState.parentNode
                val scroll =
                    (if (parent != null && parent.isAttached) {
                        NodeLookup.findParent(parent) as ScrollParentNode?
                    } else {
                        null
                    })?.postScroll(
                        behavior,
                        outputFromStudio,
                        partsBeforePost
                    ) ?: 0L

                // Total consumed is pre plus own plus post, for example 10 + 15 + 5 = 30 on the y
                // axis.
                OffsetValue.plus(OffsetValue.plus(state, outputFromStudio), scroll)
            }
    }
}

/*
 * Moves a float state held by viewModel toward threshold as a suspend block. Nothing happens when
 * the value already equals threshold. When expanded is true, an animation runs with an edge event
 * chosen from the current value. Otherwise the value jumps straight to threshold.
 */
package io.sumi.griddiary

class Kx(
    private val viewModel: TimeSource,
    private val threshold: Float,
    private val expanded: Boolean,
    private val sizes: ContentColors,
    private val effect: FlowEvent,
) : suspend (CoroutineScope2) -> Unit {

    override suspend fun invoke(scope: CoroutineScope2) {
        if (FloatComparer.floatEquals((viewModel.valueState.value as FloatComparer).value, threshold)) return
        if (expanded) {
            // The event matching the value we animate away from, if any
            val edge: FlowEvent? = when {
                // The branches are checked in order, so a value equal to several of sizes' fields
                // gets the first match; a value equal to both hoveredColor and pressedColor yields
                // CompleteEvent(0L).
                FloatComparer.floatEquals((viewModel.valueState.value as FloatComparer).value, sizes.hoveredColor) ->
                    CompleteEvent(0L)
                FloatComparer.floatEquals((viewModel.valueState.value as FloatComparer).value, sizes.pressedColor) ->
                    LoadEvent()
                FloatComparer.floatEquals((viewModel.valueState.value as FloatComparer).value, sizes.focusedColor) ->
                    InsertEvent()
                FloatComparer.floatEquals((viewModel.valueState.value as FloatComparer).value, sizes.draggedColor) ->
                    BaseMarkerImpl()
                else -> null
            }
            // The edge is null when the value matches none of the four fields.
            MotionSpecs.animateValue(viewModel, threshold, edge, effect)
        } else {
            // With expanded false there is no animation, so effect and the edge events are not
            // used.
            viewModel.snapTo(FloatComparer(threshold))
        }
    }

}

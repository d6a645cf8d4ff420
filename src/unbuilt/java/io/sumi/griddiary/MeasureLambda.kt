/*
 * Serves two unrelated jobs chosen by `kind`, and the constructor fields mean different things in
 * each. Kind 0 treats the receiver as a placement scope and places each placeable using the entry
 * at the same index in `positions`, along with the layout direction and the two parameter objects.
 * Any other kind treats the receiver as a preference editor: it always registers an expanded
 * action, then registers a fully-expanded action if the sheet is partially expanded, or else a
 * partially-expanded action when the sheet's anchors include that position. Either branch returns
 * Unit.
 */
package io.sumi.griddiary

import java.io.Serializable

class MeasureLambda(
        @JvmField val placeables: Any?,
        @JvmField val positions: Any?,
        @JvmField val scope: Any?,
        @JvmField val hParams: Serializable?,
        @JvmField val vParams: Any?,
        @JvmField val measureHelperAlignment: Any?,
        @JvmField val kind: Int
) : dD0(1), Function1<Any?, Any?> {
    override fun invoke(receiver: Any?): Any? {
        return when (kind) {
            0 -> {
                val placeScope = receiver as PlaceScope
                placeables as Array<tb1?>
                // Index idx of placeables pairs with index idx of positions, so positions must
                // have at least as many entries.
                placeables.forEachIndexed { idx, item ->
                    item as tb1
                    PlacementHelper.place(placeScope, item, (positions as List<*>)[idx] as Measurables,
                            (scope as LayoutDirectionScope).layoutDirection, (hParams as jl1).switch__2,
                            (vParams as jl1).switch__2, (measureHelperAlignment as Alignment4).value)
                }
                kotlin.Unit
            }
            else -> {
                val preferenceReceiver = receiver as PreferenceReceiver
                val callback = CallbackLambda(2, vParams as rj0)
                val expandedKey = PreferenceKeys.expanded
                val expandedAction = ActionWrapper(positions as String, callback)
                val editor = preferenceReceiver as PreferenceEditor
                editor.put(expandedKey, expandedAction)
                val controller = placeables as SheetController
                val value = (controller.state.currentValue as ObservableValue).value as SheetPosition
                val partiallyExpanded = SheetPosition.PartiallyExpanded
                val taskScope = measureHelperAlignment as TaskScope
                // Only one of fullyExpanded and partiallyExpanded is registered; neither is
                // registered when the sheet is not partially expanded and has no
                // partially-expanded anchor.
                if (value == partiallyExpanded) {
                    val lambda = ResultDispatcherMap6(12, controller, taskScope, controller)
                    editor.put(PreferenceKeys.fullyExpanded, ActionWrapper(scope as String, lambda))
                } else if ((controller.state.anchors().map as Map<*, *>).containsKey(partiallyExpanded)) {
                    val lambda = TaskResultDispatcherMap23(29, controller, taskScope)
                    editor.put(PreferenceKeys.partiallyExpanded, ActionWrapper(hParams as String, lambda))
                }
                kotlin.Unit
            }
        }
    }
}

/*
 * Works out a box around the end of the selection and asks the scrollable state to bring that box
 * into view. The selection end is first mapped through indexResolver to a position in the layout
 * text.
 */
package io.sumi.griddiary

public class ScrollToItemLambda(val scrollableState: IntoViewRequester, val itemsInfo: EditValue, val layoutInfo: EditorState, val itemsProvider: LayoutHolder, val indexResolver: OffsetMap) {

    suspend fun run() {
        val measurer = layoutInfo.delegate
        val layout = itemsProvider.layout
        val itemIndex = indexResolver.toTransformed(
            TextRanges.end(itemsInfo.selection)
        )
        val bounds = if (itemIndex < layout.layoutInput.text.value.length) {
            layout.boundingBox(itemIndex)
        } else if (itemIndex != 0) {
            layout.boundingBox(itemIndex - 1)
        } else {
            // empty text: a one pixel wide box as tall as the default line
            val size = DefaultTextSize.compute(measurer.style, measurer.density, measurer.resolver)
            // The lower 32 bits of the packed size are taken as the box height.
            Bounds(0f, 0f, 1f, (size and 0xffffffffL).toInt().toFloat())
        }
        (scrollableState as IntoViewRequesterImpl).requestIntoView(bounds)
    }

}

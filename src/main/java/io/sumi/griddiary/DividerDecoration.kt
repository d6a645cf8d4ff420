/*
 * An item decoration that leaves a gap to the right of and below every item and paints one
 * drawable into both gaps. In a wrapping grid, this gives each item a line on its right and a line
 * beneath it.
 */
package io.sumi.griddiary

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Draws [drawable], [drawableSize] pixels thick, after and under each item of a wrapping list. */
class DividerDecoration(private val context: Context?) : RecyclerView.ItemDecoration() {
    var drawable: Drawable? = null
    var drawableSize: Int = 0

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Only right and bottom offsets are reserved, so the first column and the top row get no
        // leading line. With drawableSize at 0, no gap is reserved.
        outRect.set(0, 0, drawableSize, drawableSize)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // With no drawable set, the gaps from getItemOffsets are still reserved but left
        // unpainted.
        val divider = drawable ?: return
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            // The right strip reaches drawableSize past the child's bottom so that it also fills
            // the corner where it meets the bottom strip. For example, size 2 on a child ending at
            // y=100 paints down to y=102.
            divider.setBounds(child.right, child.top, child.right + drawableSize, child.bottom + drawableSize)
            divider.draw(c)
            divider.setBounds(child.left, child.bottom, child.right, child.bottom + drawableSize)
            divider.draw(c)
        }
    }
}

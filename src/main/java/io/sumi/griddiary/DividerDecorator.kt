/*
 * Attaches a vertical DividerItemDecoration to a list, drawn either from a plain colour turned
 * into a drawable or from a drawable resource. A separate helper changes a view's start margin in
 * place.
 */
package io.sumi.griddiary

import android.graphics.drawable.GradientDrawable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

/** Dividers between the rows of a vertical list. */
object DividerDecorator {
    /** Draws a one pixel line of a colour between the rows. */
    @JvmStatic
    fun addDivider(list: RecyclerView, colorRes: Int) {
        val line = GradientDrawable().apply {
            setColor(ContextCompat.getColor(list.context, colorRes))
            // DividerItemDecoration takes the line's thickness from the drawable's intrinsic
            // height, so this 1 by 1 size is what makes the line one pixel tall.
            setSize(1, 1)
        }
        list.addItemDecoration(DividerItemDecoration(list.context, DividerItemDecoration.VERTICAL).apply { setDrawable(line) })
    }

    /** Draws the drawable dividerRes between the rows. */
    @JvmStatic
    fun addTo(list: RecyclerView, dividerRes: Int) {
        val decoration = DividerItemDecoration(list.context, DividerItemDecoration.VERTICAL)
        // When the resource yields no drawable, the decoration keeps the default divider it read
        // from the theme's list divider attribute.
        ContextCompat.getDrawable(list.context, dividerRes)?.let { decoration.setDrawable(it) }
        list.addItemDecoration(decoration)
    }

    /** Sets the start margin of a view in a margin layout. */
    @JvmStatic
    fun setStartMargin(view: android.view.View, margin: Int) {
        (view.layoutParams as? android.view.ViewGroup.MarginLayoutParams)?.let {
            it.marginStart = margin
            // Assigning the params back makes the view lay itself out again. A view whose params
            // are not margin params is left unchanged.
            view.layoutParams = it
        }
    }
}

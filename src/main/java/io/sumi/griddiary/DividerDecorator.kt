package io.sumi.griddiary

import android.graphics.drawable.GradientDrawable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

/** Draws a one pixel line of a colour between the rows of a list. */
object DividerDecorator {
    @JvmStatic
    fun addDivider(list: RecyclerView, colorRes: Int) {
        val line = GradientDrawable().apply {
            setColor(ContextCompat.getColor(list.context, colorRes))
            setSize(1, 1)
        }
        list.addItemDecoration(DividerItemDecoration(list.context, DividerItemDecoration.VERTICAL).apply { setDrawable(line) })
    }
}

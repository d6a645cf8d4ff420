/*
 * Gives every RecyclerView item the same right offset in pixels and leaves the other three sides
 * at zero.
 */
package io.sumi.griddiary.fragment.main

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

internal class TabSpaceDecoration(private val rightSpacing: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
    ) {
        outRect.right = rightSpacing
    }
}

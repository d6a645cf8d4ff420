/*
 * onSizeChanged first lets RecyclerView handle the new size, then passes the same four values on
 * to the one listener, if there is one.
 */
package io.sumi.gridkit.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/** A recycler view that tells its listener each time its size changes. */
class SizeWatchableRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs) {

    interface SizeChangeListener {
        fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int)
    }

    /**
     * Only one listener is held at a time: setting a listener replaces the old one, and null
     * removes it.
     */
    private var sizeChangeListener: SizeChangeListener? = null

    fun setSizeChangeListener(listener: SizeChangeListener?) {
        sizeChangeListener = listener
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        sizeChangeListener?.onSizeChanged(w, h, oldw, oldh)
    }
}

/*
 * GONE removes the view from layout, unlike INVISIBLE; makeGone lets Kotlin callers write
 * view.makeGone() for the same hide.
 */
package io.sumi.griddiary

import android.view.View

/** Shows or hides a view, taking its space away while hidden. */
object ViewVisibility {
    @JvmStatic
    fun show(view: View) {
        view.visibility = View.VISIBLE
    }

    @JvmStatic
    fun hide(view: View) {
        view.visibility = View.GONE
    }
}

/** Hides this view, taking its space away. */
fun View.makeGone() = ViewVisibility.hide(this)

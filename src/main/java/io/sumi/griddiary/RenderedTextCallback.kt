/*
 * Invoked as a plain function once rendering finishes; it only sets the text, so it has to run on
 * the UI thread, as any TextView change does.
 */
package io.sumi.griddiary

import android.text.Spannable
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** Runs when a preview paragraph has been rendered: the view shows the rendered text. */
class RenderedTextCallback(
    val adapter: RecyclerView.Adapter<*>,
    val view: TextView,
    val spannable: Spannable,
    val index: Int
) : () -> Unit {
    override fun invoke() {
        view.text = spannable
    }
}

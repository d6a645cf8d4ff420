/*
 * A callback run after a grid's text renders: it stores the spannable in the fragment's textCache
 * under the grid's position, then sets it on the TextView.
 */
package io.sumi.griddiary

import android.text.Spannable
import android.widget.TextView
import io.sumi.griddiary.fragment.entry.BaseEntryFragment

/** Runs when a grid's text has been rendered: it is kept for the grid's position and shown. */
class EntryTextCallback(
    val spannable: Spannable,
    val adapter: BaseEntryFragment.EntryGridAdapter,
    val view: TextView,
    val position: Int
) : () -> Unit {
    override fun invoke() {
        adapter.fragment.textCache.put(position, spannable)
        view.text = spannable
    }
}

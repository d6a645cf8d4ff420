/*
 * The view is looked up when the callback is invoked, so the Spannable goes to whatever
 * entryContent view the item holds at that moment.
 */
package io.sumi.griddiary

import android.text.Spannable
import android.view.View
import android.widget.TextView
import io.sumi.griddiary2.R

/** Shows a memory's rendered summary in its item's entryContent once the renderer is done. */
class SummaryCallback(private val item: View, private val text: Spannable) : () -> Unit {
    override fun invoke() {
        item.findViewById<TextView>(R.id.entryContent).text = text
    }
}

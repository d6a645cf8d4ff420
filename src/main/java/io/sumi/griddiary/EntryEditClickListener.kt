/*
 * Opens the entry editor on the entry's journal at the entry's slot.
 */
package io.sumi.griddiary

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import io.sumi.griddiary.activity.EntryEditActivity
import io.sumi.griddiary.couchbase.models.Entry

/** Opens a timeline's entry for editing: its journal's entry of the same slot. */
class EntryEditClickListener(
    private val view: View,
    private val entry: Entry,
    private val adapter: RecyclerView.Adapter<*>,
    private val holder: RecyclerView.ViewHolder,
    private val position: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        // An entry with no journal makes the click do nothing. The slot is passed on as it is.
        val journal = entry.journal ?: return
        view.context.startActivity(EntryEditActivity.createIntent(view.context, journal, entry.slot))
    }
}

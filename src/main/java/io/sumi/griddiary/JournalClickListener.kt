/*
 * A click marks the journal guide as done before it tries to open the journal, so the guide counts
 * as seen even when nothing opens.
 */
package io.sumi.griddiary

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import io.sumi.griddiary.couchbase.models.Journal

/** Opens a journal at today's entry, and marks the open-journal guide as done. */
class JournalClickListener(
    private val itemView: View,
    private val adapter: RecyclerView.Adapter<*>,
    private val journal: Journal,
) : View.OnClickListener {
    override fun onClick(v: View) {
        BooleanPreference(v.context, "diary.guide.journal.clicked").set(true)
        // A journal this device has no key for asks for it (the restore sheet) and opens nothing.
        EntryEditIntentFactory.createIntent(v.context, journal.id, null)?.let { v.context.startActivity(it) }
    }
}

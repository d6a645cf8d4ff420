/*
 * Loads an entry by its argument id and shows it in a plain alert with an OK button and no other
 * actions.
 */
package io.sumi.griddiary

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import io.sumi.griddiary.couchbase.models.Entry

/** The entry named by "extras.item.id" at a glance: its date as the title, the text of its grids below. */
class EntryOverviewDialog : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val db = GridDiaryApp.getDatabase()
        // When no document is found, entry is null and the dialog shows no title and no message
        // instead of failing.
        val entry = db.getExistingDocument(arguments?.getString("extras.item.id"))?.let { Entry.fromRow(it.properties) }
        return AlertDialog.Builder(requireContext())
            .setTitle(entry?.slot?.formatted(requireContext()))
            .setMessage(entry?.getSummary(db))
            .setPositiveButton(android.R.string.ok, null)
            .create()
    }
}

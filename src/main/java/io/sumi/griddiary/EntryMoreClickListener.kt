/*
 * Opens the preview for one entry with a single-entry list, using the context of the clicked view.
 */
package io.sumi.griddiary

import android.view.View
import io.sumi.griddiary.activity.EntryPreviewActivity
import io.sumi.griddiary.couchbase.models.Entry

/** Opens a timeline's entry in the preview, whose menu holds the entry's other actions. */
class EntryMoreClickListener(private val entry: Entry) : View.OnClickListener {
    override fun onClick(v: View) {
        v.context.startActivity(EntryPreviewActivity.createIntent(v.context, arrayListOf(entry.id), entry.id))
    }
}

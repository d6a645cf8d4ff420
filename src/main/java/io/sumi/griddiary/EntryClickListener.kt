/*
 * Starts the preview for a single entry, passing a one-element id list with that entry as the
 * current one.
 */
package io.sumi.griddiary

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import io.sumi.griddiary.activity.EntryPreviewActivity
import io.sumi.griddiary.couchbase.models.Entry

/** Opens a timeline's entry in the preview. */
class EntryClickListener(
    private val view: View,
    private val entry: Entry,
    private val adapter: RecyclerView.Adapter<*>,
    private val holder: RecyclerView.ViewHolder,
    private val position: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        // The activity starts from the context of the view given at construction, not from the
        // clicked view v.
        view.context.startActivity(EntryPreviewActivity.createIntent(view.context, arrayListOf(entry.id), entry.id))
    }
}

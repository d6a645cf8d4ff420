/*
 * Shows revisions as TextView rows of their updatedAt stamp, or their id when that is missing,
 * over the grid content. Tapping a row sets selected, rebinds every row so that only the tapped
 * one is highlighted, and then posts a SelectionEvent.
 */
package io.sumi.griddiary

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.couchbase.lite.Revision
import io.sumi.griddiary2.R
import org.greenrobot.eventbus.EventBus

/** The earlier revisions of a grid, newest first; a tap picks one and tells [eventBus]. */
class RevisionsAdapter : RecyclerView.Adapter<SlotViewHolder>() {
    @JvmField
    val revisions = ArrayList<Revision>()

    @JvmField
    var selected: Revision? = null

    /**
     * This is the adapter's own bus and not the default one, so subscribers must register on this
     * instance to hear taps.
     */
    @JvmField
    val eventBus: EventBus = EventBus()

    override fun getItemCount() = revisions.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        SlotViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_revision, parent, false))

    override fun onBindViewHolder(holder: SlotViewHolder, position: Int) {
        // Rows read the list from its end. With three revisions, row 0 binds revisions[2].
        val revision = revisions[revisions.size - 1 - position]
        val view = holder.itemView as TextView
        val properties = revision.properties
        view.text = listOf(properties["updatedAt"] ?: revision.id, io.sumi.griddiary.couchbase.models.Grid(properties).content).joinToString("\n")
        view.isSelected = revision == selected
        view.setOnClickListener {
            selected = revision
            notifyDataSetChanged()
            eventBus.post(SelectionEvent(revision))
        }
    }
}

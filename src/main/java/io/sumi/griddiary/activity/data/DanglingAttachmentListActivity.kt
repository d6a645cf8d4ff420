package io.sumi.griddiary.activity.data

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.sumi.griddiary.BaseActivity
import io.sumi.griddiary.GridDiaryApp
import io.sumi.griddiary.couchbase.models.Entry
import io.sumi.griddiary.couchbase.models.Grid
import io.sumi.griddiary2.R

/**
 * The attachments that grids list but that no longer exist: each row names the grid's entry (its
 * slot), the grid's id and the missing attachment's id, and takes it out of the grid when asked.
 */
class DanglingAttachmentListActivity : BaseActivity() {

    companion object {
        const val classMarker = 0
    }

    @JvmField
    val items = ArrayList<Pair<String, String>>()
    val attachments get() = items
    private lateinit var recyclerView: RecyclerView

    fun getRecyclerView(): RecyclerView = recyclerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dangling_list)
        recyclerView = findViewById<RecyclerView>(R.id.recyclerView)!!
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = Adapter()
        load()
    }

    private fun load() {
        items.clear()
        items.addAll(DataIntegrity.danglingAttachments())
        recyclerView.adapter!!.notifyDataSetChanged()
        findViewById<TextView>(R.id.emptyText)!!.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
    }

    private class Holder(view: View) : RecyclerView.ViewHolder(view)

    private inner class Adapter : RecyclerView.Adapter<Holder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_dangling_attachments, parent, false))

        override fun getItemCount() = items.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val (gridId, attachmentId) = items[position]
            val database = GridDiaryApp.instance.database
            val entryId = database.getExistingDocument(gridId)?.let { Grid.fromRow(it.properties).entry }
            val slot = entryId?.let { database.getExistingDocument(it) }?.let { Entry.fromRow(it.properties).slot }
            holder.itemView.findViewById<TextView>(R.id.entryTitle)!!.text = slot?.formatted(holder.itemView.context)
            holder.itemView.findViewById<TextView>(R.id.gridId)!!.text = gridId
            holder.itemView.findViewById<TextView>(R.id.attachmentId)!!.text = attachmentId
            holder.itemView.findViewById<View>(R.id.buttonDeleteAttachment)!!.setOnClickListener { view ->
                AlertDialog.Builder(view.context).setTitle(R.string.title_alert_confirm)
                    .setMessage(R.string.data_repair_delete_attachment_desc)
                    .setPositiveButton(R.string.button_delete) { dialog, _ ->
                        DataIntegrity.dropAttachment(gridId, attachmentId)
                        load()
                        dialog.dismiss()
                    }
                    .setNegativeButton(android.R.string.cancel) { dialog, _ -> dialog.dismiss() }
                    .show()
            }
        }
    }
}

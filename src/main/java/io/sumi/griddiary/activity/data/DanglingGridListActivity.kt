package io.sumi.griddiary.activity.data

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.sumi.griddiary.BaseActivity
import io.sumi.griddiary.GridDiaryApp
import io.sumi.griddiary.couchbase.models.Entry
import io.sumi.griddiary.couchbase.models.Template
import io.sumi.griddiary2.R

/**
 * The grids that entries (or, with "extras.template", templates) list but that no longer exist:
 * each row names the entry's slot or the template's title and the missing grid's id.
 */
class DanglingGridListActivity : BaseActivity() {

    companion object {
        const val danglingFlag = 0
        const val launchFlags = 0
        const val classMarker = 0
    }

    @JvmField
    val items = ArrayList<Pair<String, String>>()
    val danglingItems get() = items
    private lateinit var recyclerView: RecyclerView

    fun isTemplateList(): Boolean = intent.getBooleanExtra("extras.template", false)

    fun getRecyclerView(): RecyclerView = recyclerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dangling_list)
        recyclerView = findViewById<RecyclerView>(R.id.recyclerView)!!
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = Adapter()
        items.addAll(DataIntegrity.danglingGrids(isTemplateList()))
        findViewById<TextView>(R.id.emptyText)!!.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
    }

    private class Holder(view: View) : RecyclerView.ViewHolder(view)

    private inner class Adapter : RecyclerView.Adapter<Holder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_dangling_grid, parent, false))

        override fun getItemCount() = items.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val (documentId, gridId) = items[position]
            val properties = GridDiaryApp.instance.database.getExistingDocument(documentId)!!.properties
            val slot = Entry.fromRow(properties).slot
            holder.itemView.findViewById<TextView>(R.id.gridTitle)!!.text =
                slot?.formatted(holder.itemView.context) ?: Template.fromRow(properties).title
            holder.itemView.findViewById<TextView>(R.id.gridId)!!.text = gridId
        }
    }
}

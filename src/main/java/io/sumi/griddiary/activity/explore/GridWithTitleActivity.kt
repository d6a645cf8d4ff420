/*
 * Lists the grids whose title matches the intent's title, read once in onCreate from a descending
 * GridQuery. Each row shows the grid's content and its entry's slot, which is looked up when the
 * row binds. A tap previews that entry alone.
 */
package io.sumi.griddiary.activity.explore

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.sumi.griddiary.BaseActivity
import io.sumi.griddiary.GridDiaryApp
import io.sumi.griddiary.GridQuery
import io.sumi.griddiary.activity.EntryPreviewActivity
import io.sumi.griddiary.couchbase.models.Entry
import io.sumi.griddiary.couchbase.models.Grid
import io.sumi.griddiary2.R

/** The grids that have one title ("extras.title"), latest entry date first, each with that date. */
class GridWithTitleActivity : BaseActivity() {

    private val grids = ArrayList<Grid>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_title_list)
        // A missing extra becomes an empty title and query target instead of an error.
        val gridTitle = intent.getStringExtra(EXTRA_TITLE).orEmpty()
        title = gridTitle
        val query = GridQuery(GridDiaryApp.instance.database).forTarget(gridTitle)
        query.isDescending = true
        // Rows without a document are skipped.
        query.run().forEach { row -> row.document?.properties?.let { grids.add(Grid.fromRow(it)) } }
        findViewById<RecyclerView>(R.id.list).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = Adapter()
        }
    }

    private inner class Adapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount(): Int = grids.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(layoutInflater.inflate(R.layout.item_title_list, parent, false)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val grid = grids[position]
            // Looked up on every bind. It is null when the grid has no entry id or the entry's
            // document is gone; then the date is blank and a tap does nothing.
            val entry = grid.entry?.let { GridDiaryApp.instance.database.getExistingDocument(it) }?.properties?.let(Entry::fromRow)
            holder.itemView.findViewById<TextView>(R.id.title).text = grid.content
            holder.itemView.findViewById<TextView>(R.id.count).text = entry?.slot?.formatted(holder.itemView.context).orEmpty()
            holder.itemView.setOnClickListener { view ->
                entry?.let { view.context.startActivity(EntryPreviewActivity.createIntent(view.context, arrayListOf(it.id), it.id)) }
            }
        }
    }

    companion object {
        const val EXTRA_TITLE = "extras.title"

        @JvmStatic
        fun createIntent(context: Context, title: String): Intent =
            Intent(context, GridWithTitleActivity::class.java).putExtra(EXTRA_TITLE, title)
    }
}

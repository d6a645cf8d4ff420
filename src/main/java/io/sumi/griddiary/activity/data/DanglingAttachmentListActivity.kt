package io.sumi.griddiary.activity.data

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.sumi.griddiary.BaseActivity
import io.sumi.griddiary.DanglingAttachmentAdapter
import io.sumi.griddiary.Pair2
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
    val attachments = ArrayList<Pair2>()
    private lateinit var recyclerView: RecyclerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dangling_list)
        recyclerView = findViewById<RecyclerView>(R.id.recyclerView)!!
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = DanglingAttachmentAdapter(this)
    }

    /** Read again each time the list shows: a row's View opens the entry, whose save may mend it. */
    override fun onResume() {
        super.onResume()
        refreshList()
    }

    fun refreshList() {
        attachments.clear()
        attachments.addAll(DataIntegrity.danglingAttachments().map { Pair2(it.first, it.second) })
        recyclerView.adapter!!.notifyDataSetChanged()
        findViewById<TextView>(R.id.emptyText)!!.visibility = if (attachments.isEmpty()) View.VISIBLE else View.GONE
    }
}

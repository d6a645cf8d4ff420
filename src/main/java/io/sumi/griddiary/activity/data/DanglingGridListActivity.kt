package io.sumi.griddiary.activity.data

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.sumi.griddiary.BaseActivity
import io.sumi.griddiary.DanglingGridAdapter
import io.sumi.griddiary.Pair2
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
    val danglingItems = ArrayList<Pair2>()
    private lateinit var recyclerView: RecyclerView

    fun isTemplateList(): Boolean = intent.getBooleanExtra("extras.template", false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dangling_list)
        recyclerView = findViewById<RecyclerView>(R.id.recyclerView)!!
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = DanglingGridAdapter(this)
    }

    /** Read again each time the list shows: a row's View opens the entry, whose save may mend it. */
    override fun onResume() {
        super.onResume()
        refreshList()
    }

    fun refreshList() {
        danglingItems.clear()
        danglingItems.addAll(DataIntegrity.danglingGrids(isTemplateList()).map { Pair2(it.first, it.second) })
        recyclerView.adapter!!.notifyDataSetChanged()
        findViewById<TextView>(R.id.emptyText)!!.visibility = if (danglingItems.isEmpty()) View.VISIBLE else View.GONE
    }
}

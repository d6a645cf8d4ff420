/*
 * Pages through saved entries with a FragmentStatePagerAdapter. Each page is an
 * EntryPreviewFragment built from an entry id and the grid id at the same index. The activity
 * listens to the whole database from onCreate to onDestroy. When a change means a listed entry no
 * longer exists, the activity drops that id from its list and from the intent, and rebuilds every
 * page.
 */
package io.sumi.griddiary.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.couchbase.lite.Database
import io.sumi.griddiary.BaseActivity
import io.sumi.griddiary.GridDiaryApp
import io.sumi.griddiary.fragment.entry.EntryPreviewFragment
import io.sumi.griddiary2.R

/**
 * Shows saved entries one at a time, starting from the picked one ("extras.entry.id.list",
 * "extras.item.index"); with "extras.grid.id.list", each entry shows only the grid at its index.
 * An entry that leaves the database (deleted, or moved to another place) loses its page.
 */
class EntryPreviewActivity : BaseActivity(), Database.ChangeListener {

    companion object {
        @JvmField
        var entryPreviewCode = 1131

        @JvmField
        var requestCode = entryPreviewCode

        @JvmStatic
        fun createIntent(context: Context, ids: ArrayList<String>, id: String): Intent =
            Intent(context, EntryPreviewActivity::class.java)
                .putStringArrayListExtra("extras.entry.id.list", ids)
                .putExtra("extras.item.index", ids.indexOf(id))
    }

    private var entryIds = arrayListOf<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_entry_preview)
        entryIds = intent.getStringArrayListExtra("extras.entry.id.list") ?: arrayListOf()
        // The grid list may be shorter than the entry list, or absent; getOrNull then passes null,
        // so that page gets no grid id.
        val gridIds = intent.getStringArrayListExtra("extras.grid.id.list") ?: arrayListOf()
        val pager = findViewById<ViewPager>(R.id.list)
        // Only the visible page is resumed; the others go no further than started.
        pager.adapter = object : FragmentStatePagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = entryIds.size

            override fun getItem(position: Int): Fragment =
                EntryPreviewFragment.newInstance(entryIds[position], gridIds.getOrNull(position))

            // Every page is rebuilt when the list changes, so none stays on a dropped entry.
            override fun getItemPosition(item: Any) = PagerAdapter.POSITION_NONE
        }
        pager.currentItem = intent.getIntExtra("extras.item.index", 0).coerceAtLeast(0)
        GridDiaryApp.instance.database.addChangeListener(this)
    }

    override fun changed(event: Database.ChangeEvent) {
        // A change to a document that still exists, such as an edit, keeps its page. Only listed
        // ids whose document is gone are counted.
        val gone = event.changes.map { it.documentId }.filter { it in entryIds && GridDiaryApp.instance.database.getExistingDocument(it) == null }
        if (gone.isEmpty()) return
        // The list and the adapter are changed on the main thread, where the pager reads them.
        runOnUiThread {
            entryIds.removeAll(gone.toSet())
            // The pages read the list from the intent.
            intent.putStringArrayListExtra("extras.entry.id.list", entryIds)
            findViewById<ViewPager>(R.id.list).adapter?.notifyDataSetChanged()
        }
    }

    override fun onDestroy() {
        // The database outlives this screen, so the listener has to be removed here, or it would
        // go on calling a destroyed activity.
        super.onDestroy()
        GridDiaryApp.instance.database.removeChangeListener(this)
    }
}

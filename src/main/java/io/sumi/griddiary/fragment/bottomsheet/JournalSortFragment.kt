package io.sumi.griddiary.fragment.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import io.sumi.griddiary.EmptyPlaceholder
import io.sumi.griddiary.activity.JournalEditActivity
import io.sumi.griddiary.couchbase.models.Journal
import io.sumi.griddiary.couchbase.query.JournalQuery
import io.sumi.griddiary.types.ItemSortConfig
import io.sumi.griddiary2.R
import org.greenrobot.eventbus.EventBus

/**
 * The journals in their order, each opening its edit screen, with the orders to pick from: by
 * title, by when made (newest first) or by number of entries (most first).
 */
class JournalSortFragment : BottomSheetDialogFragment() {

    private val journals = ArrayList<Journal>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.bottom_sheet_journal_sort, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = view.findViewById<RecyclerView>(R.id.list)
        list.layoutManager = LinearLayoutManager(view.context)
        list.adapter = JournalAdapter()
        JournalQuery(viewLifecycleOwner.lifecycle, null).apply {
            listener = object : JournalQuery.ResultCallback {
                override fun onResult(journals: ArrayList<Journal>) {
                    this@JournalSortFragment.journals.clear()
                    this@JournalSortFragment.journals.addAll(journals)
                    list.post { list.adapter?.notifyDataSetChanged() }
                }
            }
        }.start()
        mapOf(
            R.id.sortTitle to (ItemSortConfig.SortSource.TITLE to ItemSortConfig.SortDirection.ASC),
            R.id.sortCreated to (ItemSortConfig.SortSource.CREATED_AT to ItemSortConfig.SortDirection.DESC),
            R.id.sortEntries to (ItemSortConfig.SortSource.ENTRY_COUNT to ItemSortConfig.SortDirection.DESC),
        ).forEach { (id, order) ->
            view.findViewById<Button>(id).setOnClickListener { sortBy(order.first, order.second) }
        }
    }

    /** Keeps the journals in this order from now on; the lists that show them sort again. */
    fun sortBy(source: ItemSortConfig.SortSource, direction: ItemSortConfig.SortDirection) {
        ItemSortConfig.INSTANCE().apply {
            this.source = source
            this.direction = direction
        }
        ItemSortConfig.save()
        EventBus.getDefault().post(EmptyPlaceholder())
    }

    private inner class JournalAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount(): Int = journals.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(layoutInflater.inflate(R.layout.item_title_list, parent, false)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val journal = journals[position]
            holder.itemView.findViewById<TextView>(R.id.title).text = journal.title
            holder.itemView.findViewById<TextView>(R.id.count).text = journal.entryCount.toString()
            holder.itemView.setOnClickListener {
                startActivity(JournalEditActivity.newIntent(it.context, journal.id))
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): JournalSortFragment = JournalSortFragment().apply { arguments = Bundle() }
    }
}

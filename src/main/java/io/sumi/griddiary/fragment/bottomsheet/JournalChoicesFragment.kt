/*
 * Shows a bottom sheet listing journals for one diary slot (a day, week, month or year) and
 * reports the user's pick to the host. The slot arrives as JSON in the fragment arguments and is
 * parsed in onCreate, before onViewCreated builds the title and starts two queries. A live journal
 * query fills the shared journals list that the adapter reads, keeping only journals whose
 * categories match the slot's kind. A separate async entry count shows a link to the timeline when
 * the slot has more than one entry.
 */
package io.sumi.griddiary.fragment.bottomsheet

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.couchbase.lite.Database
import com.couchbase.lite.Document
import com.couchbase.lite.Predicate
import com.couchbase.lite.Query
import com.couchbase.lite.QueryEnumerator
import com.couchbase.lite.QueryRow
import io.sumi.griddiary.EntryParams
import io.sumi.griddiary.EntryQueryBuilder
import io.sumi.griddiary.GridDiaryApp
import io.sumi.griddiary.ViewUtils
import io.sumi.griddiary.activity.explore.TimelineActivity
import io.sumi.griddiary.couchbase.models.Entry
import io.sumi.griddiary.couchbase.models.Journal
import io.sumi.griddiary.couchbase.query.JournalQuery
import io.sumi.griddiary2.R
import io.sumi.gridkit.view.EmptyRecyclerView
import com.google.gson.Gson
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

class JournalChoicesFragment : BaseBottomSheetFragment() {

    /**
     * Set only in onCreate from the "extras.slot" argument, so the fragment must be built with
     * createInstance or reading this later throws.
     */
    private lateinit var slot: Entry.Slot

    private var listener: JournalSelectionListener? = null
    private lateinit var adapter: ChoiceAdapter
    private val journals: MutableList<Journal> = ArrayList()

    /**
     * The listener is set only when the host context implements JournalSelectionListener;
     * otherwise selections just dismiss the sheet.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is JournalSelectionListener) {
            this.listener = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reverses createInstance: the JSON map is read back as a generic Map and rebuilt into a
        // slot with Entry.Slot.fromRow.
        arguments?.getString("extras.slot")?.let { Entry.Slot.fromRow(Gson().fromJson(it, Map::class.java) as Map<String, Any?>) }?.let {
            slot = it
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getSheetContentView(): View? = view?.findViewById<ConstraintLayout>(R.id.sheetContainer)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Copied into a local val because a lateinit var cannot be smart-cast in the when branches
        // below.
        val slot = slot

        // A DaySlot is formatted as a medium date, a MonthSlot as "MMMM, yyyy", a WeekSlot as the
        // week label plus the year, and any other slot as the bare year.
        val title = when (slot) {
            is Entry.DaySlot -> DateTime(slot.year, slot.month, slot.day, 0, 0, 0).toString(DateTimeFormat.mediumDate())
            is Entry.MonthSlot -> DateTime(slot.year, slot.month, 1, 0, 0, 0).toString("MMMM, yyyy")
            is Entry.WeekSlot -> getString(R.string.main_week_title, slot.week) + ", " + slot.year
            else -> slot.year.toString()
        }
        requireView().findViewById<TextView>(R.id.title).text = title

        requireView().findViewById<EmptyRecyclerView>(android.R.id.list).emptyView = requireView().findViewById(android.R.id.empty)
        requireView().findViewById<RecyclerView>(android.R.id.list).layoutManager = LinearLayoutManager(view.context, RecyclerView.VERTICAL, false)

        adapter = ChoiceAdapter()
        requireView().findViewById<EmptyRecyclerView>(android.R.id.list).adapter = adapter

        val query = JournalQuery(lifecycle, null)
        query.listener = object : JournalQuery.ResultCallback {
            override fun onResult(result: ArrayList<Journal>) {
                // Each result replaces the whole list rather than appending, so repeated callbacks
                // never duplicate journals.
                journals.clear()
                journals.addAll(result)
                // View.post runs the refresh on the UI thread, whatever thread delivered the
                // result.
                requireView().findViewById<EmptyRecyclerView>(android.R.id.list).post {
                    requireView().findViewById<RecyclerView>(android.R.id.list).adapter?.notifyDataSetChanged()
                }
            }
        }
        // Only journals whose categories include the slot's kind are offered
        query.postFilter = (Predicate<QueryRow> { row ->
            val database: Database = GridDiaryApp.instance.database
            // The row key is used as a document id; rows whose document no longer exists are
            // rejected by the false at the end.
            val doc: Document? = database.getExistingDocument(row.key as String)
            if (doc != null) {
                val cats = Journal.fromRow(doc.properties).categoriesRawValue
                // Category codes are 0 for day, 1 for week, 2 for month and 3 otherwise; for
                // example a WeekSlot keeps a journal only if its categories contain 1.
                val ret = when (this.slot) {
                    is Entry.DaySlot -> cats.indexOf(0)
                    is Entry.MonthSlot -> cats.indexOf(2)
                    is Entry.WeekSlot -> cats.indexOf(1)
                    else -> cats.indexOf(3)
                } >= 0
                return@Predicate ret
            }
            false
        })
        query.start()

        // The same params drive both the entry count here and the timeline opened from the hint.
        val params = EntryParams(slot = slot)
        GridDiaryApp.instance.database
                .let { EntryQueryBuilder(it) }
                .build(params)
                .runAsync(object : Query.QueryCompleteListener {
                    override fun completed(q: QueryEnumerator?, e: Throwable?) {
                        activity?.runOnUiThread {
                            // The query completes asynchronously, so the fragment's view may
                            // already be gone; the callback then does nothing.
                            if (view == null) return@runOnUiThread
                            // A null enumerator, as on error, counts as 0 and hides the hint.
                            val count = q?.count ?: 0
                            // The hint needs at least two entries: a count of 1 hides it, a count
                            // of 3 shows the category label with 3.
                            if (count > 1) {
                                val labelId = when (slot) {
                                    is Entry.DaySlot -> R.string.journal_edit_day_label
                                    is Entry.MonthSlot -> R.string.journal_edit_month_label
                                    is Entry.WeekSlot -> R.string.journal_edit_week_label
                                    else -> R.string.journal_edit_year_label
                                }
                                requireView().findViewById<TextView>(R.id.onThisTime).visibility = View.VISIBLE
                                requireView().findViewById<TextView>(R.id.onThisTime).text = getString(R.string.journal_choice_hint_by_category, getString(labelId), count)
                                requireView().findViewById<TextView>(R.id.onThisTime).setOnClickListener { btn ->
                                    kotlin.run {
                                        startActivity(TimelineActivity.createIntent(btn.context, params))
                                        ViewUtils.animateClick(btn)
                                    }
                                }
                            } else {
                                requireView().findViewById<TextView>(R.id.onThisTime).visibility = View.GONE
                            }
                        }
                    }
                })
    }

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.bottom_sheet_journal_choices, parent, false)
    }

    internal inner class ChoiceViewHolder(v: View) : RecyclerView.ViewHolder(v)

    internal inner class ChoiceAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(group: ViewGroup, i: Int): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(group.context)
            return ChoiceViewHolder(inflater.inflate(R.layout.item_journal_choice, group, false))
        }

        override fun onBindViewHolder(vh: RecyclerView.ViewHolder, index: Int) {
            val j = journals[index]
            val holder = vh as ChoiceViewHolder
            val slot = slot
            holder.itemView.findViewById<TextView>(R.id.title).text = j.title
            // Runs a synchronous entry query per bound row, limited to this journal and slot.
            val q = EntryQueryBuilder(kotlin.run { GridDiaryApp.instance.database })
                    .build(EntryParams(journalId = j.id, slot = slot))
                    .run()
            val count = q.count
            // Any entry in the slot marks the journal active; zero entries show the inactive icon.
            val stateIcon = if (count > 0) R.drawable.ic_menu_journal_active else R.drawable.ic_menu_journal_inactive
            holder.itemView.findViewById<ImageView>(R.id.status).setImageResource(stateIcon)
            // The chosen journal and slot go to the host listener, if any, before the sheet
            // closes.
            holder.itemView.setOnClickListener { listener?.onJournalSelected(j, slot); dismiss(); ViewUtils.animateClick(it) }
        }

        override fun getItemCount(): Int {
            return journals.size
        }
    }

    companion object {

        fun createInstance(slot: Entry.Slot): JournalChoicesFragment {
            return JournalChoicesFragment().apply {
                arguments = Bundle().apply {
                    // Stores the slot as the JSON of its toMap, which onCreate turns back into a
                    // slot.
                    putString("extras.slot", Gson().toJson(slot.toMap()))
                }
            }
        }
    }

    interface JournalSelectionListener {
        /**
         * Called from the list with a non-null journal and the slot the sheet was opened for.
         */
        fun onJournalSelected(journal: Journal?, slot: Entry.Slot)
    }
}

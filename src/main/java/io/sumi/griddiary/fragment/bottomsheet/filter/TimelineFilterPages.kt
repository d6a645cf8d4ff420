/*
 * Every page reads and writes one activity-scoped TimelineFilterTarget. showRows draws any list of
 * FilterRow with one adapter and rebuilds the list from its lambda after each pick, so a row's
 * mark follows the target. The list pages make their rows with rows, whose actions also call the
 * listener's onFilterNavClosed. The journal page waits for JournalQuery, while the sticker, tag
 * and year pages run the entry query on the main thread when their view is made.
 */
package io.sumi.griddiary.fragment.bottomsheet.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.sumi.griddiary.EntryQueryBuilder
import io.sumi.griddiary.GridDiaryApp
import io.sumi.griddiary.TimelineFilterTarget
import io.sumi.griddiary.couchbase.models.Entry
import io.sumi.griddiary.couchbase.models.Journal
import io.sumi.griddiary.couchbase.query.JournalQuery
import io.sumi.griddiary2.R

// The pages of the timeline filter sheet (navigation graph nav_timeline_filter): the overview
// leads to one page for each kind of filter, and picking a row there sets that part of the
// filter, or clears it when picked again or when "All" is picked.

/** A row of a filter page: what it shows, whether it is picked, and what picking it does. */
internal class FilterRow(val title: String, val selected: Boolean, val count: String = "", val pick: () -> Unit)

/**
 * Activity-scoped, so the overview and every list page share one target.
 */
private fun Fragment.filterTarget(): TimelineFilterTarget =
    ViewModelProvider(requireActivity()).get(TimelineFilterTarget::class.java)

/** Shows the rows on the page's list; a pick runs the row's action and shows the rows again. */
internal fun Fragment.showRows(view: View, rows: () -> List<FilterRow>) {
    val list = view.findViewById<RecyclerView>(R.id.list)
    list.layoutManager = LinearLayoutManager(view.context)
    /**
     * Makes a new adapter on every call; the journal page calls again on each query result, which
     * replaces the old adapter and its rows.
     */
    list.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        // The lambda runs now and again after every pick, so it has to read the target rather than
        // values captured earlier.
        var shown = rows()
        override fun getItemCount(): Int = shown.size
        // Inflates with the fragment's layoutInflater; the holder keeps no view references, so
        // each bind looks its views up again.
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(layoutInflater.inflate(R.layout.item_timeline_filter, parent, false)) {}
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val row = shown[position]
            holder.itemView.findViewById<TextView>(R.id.title).text = row.title
            holder.itemView.findViewById<TextView>(R.id.count).text = row.count
            holder.itemView.findViewById<View>(R.id.status).visibility = if (row.selected) View.VISIBLE else View.GONE
            // Set on every bind, replacing the listener left by the row this view showed before.
            holder.itemView.setOnClickListener {
                row.pick()
                shown = rows()
                // Every row is redrawn, since one pick can move the mark from one row to another.
                notifyDataSetChanged()
            }
        }
    }
}

/** The entries saved, for the values their stickers, tags and years take. */
private fun savedEntries(): List<Entry> = EntryQueryBuilder(GridDiaryApp.instance.database).build(null).run()
    .mapNotNull { it.document?.properties?.let(Entry::fromRow) }

/** The first page: the filter's five parts with what each holds now; a row opens its page. */
class TimelineFilterOverviewFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_timeline_filter_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val target = filterTarget()
        // A journal or tag whose document is gone shows its raw id, and an unset part shows All.
        val journal = target.journalId?.let { GridDiaryApp.instance.database.getExistingDocument(it)?.properties }
            ?.let { Journal.fromRow(it).title }
        val tag = target.tag?.let { GridDiaryApp.instance.database.getExistingDocument(it)?.properties?.get("title") as? String }
        val all = getString(R.string.filter_all)
        val parts = listOf(
            R.string.filter_journal to (journal ?: target.journalId), R.string.filter_category to target.category?.let { getString(categoryLabel(it)) },
            R.string.filter_sticker to target.sticker, R.string.filter_tag to (tag ?: target.tag), R.string.filter_year to target.year?.toString(),
        )
        // Matches parts by index: row i opens actions[i], so a part added to one list needs its
        // entry at the same place in the other.
        val actions = listOf(R.id.actionJournal, R.id.actionCategory, R.id.actionSticker, R.id.actionTag, R.id.actionYear)
        showRows(view) {
            parts.mapIndexed { index, (title, value) ->
                FilterRow(getString(title), false, value ?: all) { NavHostFragment.findNavController(this).navigate(actions[index]) }
            }
        }
    }
}

/** A page picking one value of the filter; the host applies the filter after each pick. */
abstract class TimelineFilterListFragment : TimelineFilterBaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_timeline_filter_list, container, false)

    override fun setNavTitle(title: String) = setTitle(title)

    /** The rows "All" and one for each value, the picked one marked. */
    internal fun <T> rows(values: List<T>, picked: T?, title: (T) -> String, set: (T?) -> Unit): List<FilterRow> =
        listOf(FilterRow(getString(R.string.filter_all), picked == null) { set(null); listener?.onFilterNavClosed() }) +
            values.map { value ->
                FilterRow(title(value), value == picked) { set(if (value == picked) null else value); listener?.onFilterNavClosed() }
            }
}

/**
 * The journal page: the values are journal ids, titled from the kept list.
 */
class TimelineFilterJournalFragment : TimelineFilterListFragment() {
    val journals = ArrayList<Journal>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val target = filterTarget()
        JournalQuery(viewLifecycleOwner.lifecycle, null).apply {
            listener = object : JournalQuery.ResultCallback {
                override fun onResult(journals: ArrayList<Journal>) {
                    this@TimelineFilterJournalFragment.journals.apply { clear(); addAll(journals) }
                    // The title lookup with first always finds its journal, because the ids come
                    // from the same list at the same moment.
                    showRows(view) { rows(this@TimelineFilterJournalFragment.journals.map { it.id }, target.journalId, { id -> this@TimelineFilterJournalFragment.journals.first { it.id == id }.title }) { target.journalId = it } }
                }
            }
        }.start()
    }
}

class TimelineFilterCategoryFragment : TimelineFilterListFragment() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val target = filterTarget()
        // Rows for all Category values in declaration order; picking WEEK while WEEK is picked
        // sets null, which marks All instead.
        showRows(view) { rows(Entry.Slot.Category.values().toList(), target.category, { getString(categoryLabel(it)) }) { target.category = it } }
    }
}

class TimelineFilterStickerFragment : TimelineFilterListFragment() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val target = filterTarget()
        // Only text stickers count, each once, sorted by char code, so B comes before a.
        val stickers = savedEntries().flatMap { it.stickers.filterIsInstance<String>() }.distinct().sorted()
        showRows(view) { rows(stickers, target.sticker, { it }) { target.sticker = it } }
    }
}

class TimelineFilterTagFragment : TimelineFilterListFragment() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val target = filterTarget()
        val database = GridDiaryApp.instance.database
        // Tag ids from all saved entries, each once.
        val tags = savedEntries().flatMap { it.tags }.distinct()
        // Falls back to the id when the tag document is missing or has no text title.
        val title = { id: String -> database.getExistingDocument(id)?.properties?.get("title") as? String ?: id }
        // Sorted by title, and each comparison looks the titles up in the database again; the rows
        // are rebuilt this way after every pick.
        showRows(view) { rows(tags.sortedBy(title), target.tag, title) { target.tag = it } }
    }
}

class TimelineFilterYearFragment : TimelineFilterListFragment() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val target = filterTarget()
        // Keeps only years above zero, each once, newest first: entry years [3, 0, 7, 3] give the
        // rows All, 7, 3.
        val years = savedEntries().map { it.year }.filter { it > 0 }.distinct().sortedDescending()
        showRows(view) { rows(years, target.year, { it.toString() }) { target.year = it } }
    }
}

/**
 * An exhaustive when with no else, so a new Category value will not compile until it gets a label
 * here.
 */
internal fun categoryLabel(category: Entry.Slot.Category): Int = when (category) {
    Entry.Slot.Category.DAY -> R.string.journal_edit_day_label
    Entry.Slot.Category.WEEK -> R.string.journal_edit_week_label
    Entry.Slot.Category.MONTH -> R.string.journal_edit_month_label
    Entry.Slot.Category.YEAR -> R.string.journal_edit_year_label
}

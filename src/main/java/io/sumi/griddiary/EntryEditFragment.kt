/*
 * Loads a journal by its argument id, shows its title, and builds a tabbed pager with one tab per
 * slot category. Each page is a BaseEntryPagerFragment created from the journal id, one shared
 * start date and the category's ordinal. The categories list is filled in onViewCreated before the
 * adapter is built, and the adapter reads that list live for its count, pages and titles.
 * getTabLayout and getEntryPager look views up through requireView, so they work only while the
 * fragment's view exists.
 */
package io.sumi.griddiary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import io.sumi.griddiary.couchbase.models.Entry
import io.sumi.griddiary.couchbase.models.Journal
import io.sumi.griddiary.fragment.entry.BaseEntryPagerFragment
import io.sumi.griddiary2.R
import org.joda.time.DateTime

/**
 * A journal's entries ("extras.journal"), one tab for each kind of slot it keeps, each paging
 * through its slots from the one asked for ("extras.slot") or today.
 */
class EntryEditFragment : Fragment() {

    var journal: Journal? = null
    var pagerAdapter: FragmentStatePagerAdapter? = null
    /**
     * Kept as a field so the adapter, which reads it for every count, page and title, sees the
     * list filled in onViewCreated.
     */
    private val categories = ArrayList<Entry.Slot.Category>()

    fun getTabLayout(): TabLayout = requireView().findViewById(R.id.tabs)

    fun getEntryPager(): ViewPager = requireView().findViewById(R.id.entryPager)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_entry_edit, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val journalId = arguments?.getString("extras.journal") ?: ""
        // When no document is found, journal stays null, the title is cleared and every category
        // gets a tab.
        val journal = GridDiaryApp.instance.database.getExistingDocument(journalId)?.let { Journal.fromRow(it.properties) }
        this.journal = journal
        view.findViewById<TextView>(R.id.journalTitle).text = journal?.title
        // The slot arrives as a JSON string and is rebuilt from its stored-field map. With no slot
        // argument, the pager opens on the first tab at the start of today.
        @Suppress("UNCHECKED_CAST")
        val slot = arguments?.getString("extras.slot")
            ?.let { Entry.Slot.fromRow(Gson().fromJson(it, Map::class.java) as Map<String, Any?>) }
        categories.clear()
        // A journal with an empty category list also falls back to every category, in declaration
        // order.
        categories.addAll(journal?.categories.orEmpty().ifEmpty { Entry.Slot.Category.values().toList() })
        val date = slot?.toDateTime() ?: DateTime.now().withTimeAtStartOfDay()
        val labels = listOf(
            R.string.journal_edit_day_label, R.string.journal_edit_week_label,
            R.string.journal_edit_month_label, R.string.journal_edit_year_label
        )
        val adapter = object : FragmentStatePagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = categories.size

            // Each page gets the category's ordinal, not the tab position, so pages stay correct
            // when the journal keeps only some categories.
            override fun getItem(position: Int): Fragment =
                BaseEntryPagerFragment.companion.create(journalId, date, categories[position].ordinal, 3000)

            // labels has four entries indexed by ordinal, so a category ordinal above 3 would be
            // out of range here.
            override fun getPageTitle(position: Int): CharSequence = getString(labels[categories[position].ordinal])
        }
        pagerAdapter = adapter
        getEntryPager().adapter = adapter
        getTabLayout().setupWithViewPager(getEntryPager())
        // If the slot's category has no tab, indexOf gives -1, which is raised to 0, so the first
        // tab is shown.
        slot?.let { getEntryPager().currentItem = categories.indexOf(it.category).coerceAtLeast(0) }
    }
}

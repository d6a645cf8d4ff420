/*
 * Builds the journal tab's card list from the settings and the entry database, and serves one
 * fragment per card to ViewPager2. The list starts empty and is filled by a post to the main
 * looper after construction, so the first layout has no cards; notifyDataSetChanged then refreshes
 * the pager, and listener hears of the change. Each card's id comes from its kind name and entry
 * id, which lets FragmentStateAdapter keep or drop fragments as the list changes.
 */
package io.sumi.griddiary

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import io.sumi.griddiary.couchbase.models.Entry
import io.sumi.griddiary.fragment.main.widget.MainCalendarWidgetFragment
import io.sumi.griddiary.fragment.main.widget.MainMemoryFragment
import io.sumi.griddiary.fragment.main.widget.MainQuoteFragment
import org.joda.time.DateTime

/**
 * The cards of the journal tab, in the order their kinds stand in [MainWidgetSettings.Kind]: today's
 * calendar events, a memory for each entry written on this day in an earlier year, and a quote;
 * only the kinds the settings show. Each item's position is its kind's place, which the
 * indicator marks.
 */
class MainWidgetPagerAdapter(private val fragment: Fragment) : FragmentStateAdapter(fragment) {

    interface Listener {
        fun onChanged()
    }

    class Item(val kind: MainWidgetSettings.Kind, val entryId: String? = null) {
        /**
         * Every memory card shares the MEMORY ordinal, so this is the indicator's dot, not the
         * card's place in the pager.
         */
        val position: Int get() = kind.ordinal
    }

    var listener: Listener? = null
    val items = ArrayList<Item>()
    private var memoryIds = ArrayList<String>()

    init {
        // The items load once the caller has set its listener, which hears about them.
        Handler(Looper.getMainLooper()).post {
            load()
            notifyDataSetChanged()
            listener?.onChanged()
        }
    }

    private fun load() {
        val shown = MainWidgetSettings.shownKinds(fragment.requireContext())
        val today = DateTime()
        memoryIds = ArrayList()
        // Runs the build(null) query synchronously on the main thread and keeps each row whose
        // slot is a day with today's day and month in an earlier year; rows without a document or
        // properties drop out.
        EntryQueryBuilder(GridDiaryApp.instance.database).build(null).run().forEach { row ->
            val slot = row.document?.properties?.let(Entry::fromRow)?.slot
            if (slot is Entry.DaySlot && slot.day == today.dayOfMonth && slot.month == today.monthOfYear && slot.year < today.year) {
                memoryIds.add(row.sourceDocumentId)
            }
        }
        items.clear()
        // Walking Kind.values() fixes the card order to the enum's, whatever order the settings
        // set holds.
        for (kind in MainWidgetSettings.Kind.values().filter { it in shown }) {
            when (kind) {
                // One card per memory and none when nothing matches, so a shown kind may end up
                // with no card.
                MainWidgetSettings.Kind.MEMORY -> memoryIds.forEach { items.add(Item(kind, it)) }
                else -> items.add(Item(kind))
            }
        }
    }

    /** The pager place of the first item at indicator [position], or 0. */
    fun positionOf(position: Int): Int = items.indexOfFirst { it.position == position }.coerceAtLeast(0)

    override fun getItemCount(): Int = items.size

    /**
     * The id hashes kind name plus entry id, as "MEMORYabc" or "QUOTEnull"; containsItem hashes
     * the same string, so the two stay in step.
     */
    override fun getItemId(position: Int): Long = (items[position].kind.name + items[position].entryId).hashCode().toLong()

    override fun containsItem(itemId: Long): Boolean = items.any { (it.kind.name + it.entryId).hashCode().toLong() == itemId }

    override fun createFragment(position: Int): Fragment {
        val item = items[position]
        return when (item.kind) {
            MainWidgetSettings.Kind.CALENDAR -> MainCalendarWidgetFragment.newInstance()
            // entryId is set only for memory items in load, which the !! relies on.
            MainWidgetSettings.Kind.MEMORY -> MainMemoryFragment.newInstance(item.entryId!!, memoryIds.toTypedArray())
            MainWidgetSettings.Kind.QUOTE -> MainQuoteFragment.createInstance()
        }
    }
}

/*
 * Gives the base class its slot holder and builds each pager page for one year.
 */
package io.sumi.griddiary.fragment.bottomsheet.entry.move

import androidx.fragment.app.Fragment
import io.sumi.griddiary.FragmentSlotProvider
import io.sumi.griddiary.SlotHolder

/** The month page of the entry move sheet: a pager of years, each a grid of months; the last page is this year. */
class EntryMonthSlotFragment : EntryMonthSlotBaseFragment() {
    private val slotSource = FragmentSlotProvider(this)

    override fun getSlotProvider(): SlotHolder = slotSource

    /**
     * For today's year Y, page i shows Y - slotCount + 1 + i: with 5 pages, page 0 shows Y - 4 and
     * page 4 shows Y.
     */
    override fun createPage(i: Int): Fragment =
        EntryMonthGridFragment.Companion2.newInstance(today.year - slotCount + 1 + i)
}

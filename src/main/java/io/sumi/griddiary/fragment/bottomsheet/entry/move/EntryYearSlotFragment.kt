package io.sumi.griddiary.fragment.bottomsheet.entry.move

import androidx.fragment.app.Fragment
import io.sumi.griddiary.FragmentSlotProvider
import io.sumi.griddiary.SlotHolder

/** The year page of the entry move sheet: a pager of twelve-year grids. */
class EntryYearSlotFragment : EntryYearSlotBaseFragment() {
    private val slotSource = FragmentSlotProvider(this)

    override fun getSlotProvider(): SlotHolder = slotSource

    override fun createPage(i: Int): Fragment = EntryYearGridFragment.factory.newInstance(pageToStartYear(i))
}

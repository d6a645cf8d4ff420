/*
 * Gives the day page's base class one FragmentSlotProvider, built with this fragment and kept for
 * its life.
 */
package io.sumi.griddiary.fragment.bottomsheet.entry.move

import io.sumi.griddiary.FragmentSlotProvider
import io.sumi.griddiary.SlotHolder

/** The day page of the entry move sheet: a month calendar picking the day the entry goes to. */
class EntryDaySlotFragment : EntryDaySlotBaseFragment() {
    private val slotSource = FragmentSlotProvider(this)

    override fun getSlotProvider(): SlotHolder = slotSource
}

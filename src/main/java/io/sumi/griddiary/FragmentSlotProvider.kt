/*
 * Backs the move sheet's slot picker with EntryMoveViewModel, so the picked slot outlives page
 * changes.
 */
package io.sumi.griddiary

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import io.sumi.griddiary.couchbase.models.Entry

/**
 * The slot a page of the entry move sheet shows as picked: the slot the entry goes to, in the
 * journal it goes to. Picking one sets it and steps back to the sheet's overview.
 */
class FragmentSlotProvider(private val fragment: Fragment) : SlotHolder {
    private val model: EntryMoveViewModel
        get() = ViewModelProvider(fragment.requireActivity()).get(EntryMoveViewModel::class.java)

    override fun getSlot(): Entry.Slot? = model.copySlotData.value

    override fun getJournal(): String? = model.copyJournalIdData.value

    override fun onSlotSelected(slot: Entry.Slot) {
        // Setting LiveData.value must happen on the main thread; navigateUp then returns to the
        // previous page.
        model.copySlotData.value = slot
        NavHostFragment.findNavController(fragment).navigateUp()
    }
}

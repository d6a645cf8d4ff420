/*
 * Opens the entry slot selection bottom sheet for the fragment's journal and the given slot, using
 * the fragment's child fragment manager with a fixed tag, then dismisses the popup from view.
 */
package io.sumi.griddiary.fragment.entry

import android.view.View
import io.sumi.griddiary.couchbase.models.Entry
import io.sumi.griddiary.dismissPopup
import io.sumi.griddiary.fragment.bottomsheet.entry.select.EntrySlotSelectBottomSheetFragment

class EntrySlotClickListener(
    val view: View,
    val fragment: DiaryEntryFragment,
    val slot: Entry.Slot,

) : View.OnClickListener {

    override fun onClick(v: View?) {

            EntrySlotSelectBottomSheetFragment.FACTORY.newInstance(fragment.journal.id, slot).show(fragment.childFragmentManager, "EntrySlotSelectBottomSheetFragment")
            view.dismissPopup()

}}

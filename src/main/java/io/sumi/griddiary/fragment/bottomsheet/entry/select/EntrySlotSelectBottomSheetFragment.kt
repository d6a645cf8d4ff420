/* TEMPORARY placeholder so the entry pages compile on this side branch: stands for the slot picker sheet (held with the entry move sheets; the sheets part brings them). Not for merging. */
package io.sumi.griddiary.fragment.bottomsheet.entry.select
import androidx.fragment.app.DialogFragment
import io.sumi.griddiary.couchbase.models.Entry
class EntrySlotSelectBottomSheetFragment : DialogFragment() { class Factory { fun newInstance(a: String, s: Entry.Slot) = EntrySlotSelectBottomSheetFragment() }; companion object { @JvmField val FACTORY = Factory() } }

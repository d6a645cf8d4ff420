/*
 * A ViewModel holding LiveData fields that the move sheet's pages read and write. Each page sees
 * the same values when they share one owner.
 */
package io.sumi.griddiary

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.sumi.griddiary.couchbase.models.Entry

/**
 * What the entry move sheet works on, shared by its pages: the entry's journal and slot, the
 * journal and slot it goes to, and whether it is copied instead of moved.
 */
class EntryMoveViewModel : ViewModel() {
    val journalIdData = MutableLiveData<String>()
    val slotData = MutableLiveData<Entry.Slot>()
    val copyJournalIdData = MutableLiveData<String>()
    val copySlotData = MutableLiveData<Entry.Slot>()
    /**
     * JvmName makes the Java getter getIsCopyData instead of Kotlin's default isCopyData.
     */
    @get:JvmName("getIsCopyData")
    val isCopyData = MutableLiveData<Boolean>()
}

/*
 * Runs on the UI thread after the watched entry document is deleted. It clears the fragment's
 * entry state, marks it deleted, resets the view and posts EntryDeletedEvent.
 */
package io.sumi.griddiary.fragment.entry

import io.sumi.griddiary.EntryDeletedEvent
import org.greenrobot.eventbus.EventBus

class ClearSlotRunnable(
    val listener: DatabaseChangeListener,
) : Runnable {
    override fun run() {
        listener.fragment.apply {
            currentEntry = null
            savedEntry = null
            isDeleted = true
            resetEntryView()
            EventBus.getDefault().post(EntryDeletedEvent(entryId))
        }
    }
}

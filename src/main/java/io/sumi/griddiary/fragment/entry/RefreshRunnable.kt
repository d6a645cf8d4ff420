/*
 * Posted to the UI thread by DatabaseChangeListener when the shown entry or its grids change, it
 * calls the fragment's onEntryChanged(true).
 */
package io.sumi.griddiary.fragment.entry

import com.couchbase.lite.DocumentChange
import java.util.concurrent.atomic.AtomicReference

class RefreshRunnable(
    change: DocumentChange,
    entryId2: AtomicReference<String?>,
    val listener: DatabaseChangeListener
) : Runnable {

    override fun run() {
        listener.fragment.apply {
            onEntryChanged(true)
        }
    }
}

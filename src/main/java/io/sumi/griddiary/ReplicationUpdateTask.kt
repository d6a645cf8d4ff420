/*
 * Formats the last sync event and its time into the sync info text when run; if the fragment has
 * no such text view cached it does nothing.
 */
package io.sumi.griddiary

import android.widget.TextView
import com.couchbase.lite.replicator.Replication
import io.sumi.griddiary.fragment.main.MainMeFragment
import io.sumi.griddiary2.R
import org.joda.time.DateTime

/** Shows on the me tab's sync button what the sync last reported, and when. */
class ReplicationUpdateTask(
    private val fragment: MainMeFragment,
    private val event: Replication.ChangeEvent,
    private val dateTime: DateTime,
) : Runnable {
    override fun run() {
        val info = fragment.findCachedView(R.id.syncInfo) as? TextView ?: return
        // An error message wins over status; any status but active, such as stopped or offline,
        // shows the idle text, and the time prints as 24-hour HH:mm, such as 14:05.
        val state = event.error?.message ?: fragment.getString(
            if (event.status == Replication.ReplicationStatus.REPLICATION_ACTIVE) R.string.me_sync_active else R.string.me_sync_idle
        )
        info.text = fragment.getString(R.string.me_sync_info, state, dateTime.toString("HH:mm"))
    }
}

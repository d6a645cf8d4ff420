/*
 * startSync checks isSyncOn, then stopped and whether both replications are running, then
 * remoteUrl, and only then swaps in a new continuous pusher and puller on the app's database. Both
 * replications share changeListener, which records description, fires the CallbackStore callbacks
 * and forwards the event to the listener. stopSync detaches changeListener before stopping each
 * replication.
 */
package io.sumi.gridkit.couchbase

import android.content.Context
import android.net.ConnectivityManager
import com.couchbase.lite.replicator.Replication
import io.sumi.griddiary.BooleanPreference
import io.sumi.griddiary.DateFormats
import io.sumi.griddiary.GridDiaryApp
import io.sumi.griddiary.IntrinsicMeasureUtils
import io.sumi.griddiary.LongPreference
import io.sumi.griddiary.SessionHolder2
import java.net.URL

/**
 * Keeps the app's database in sync with the sync server: a continuous push ([pusher]) and pull
 * ([replication]) whose changes go to the [SyncListener]. The server is the database that the
 * setting "sync.remote" (preferences "io.sumi.griddiary.sync") names by URL; without it, or for a
 * member without premium, nothing starts.
 */
open class SyncController(private val listener: SyncListener) {

    interface SyncListener {
        fun onReplicationChange(event: Replication.ChangeEvent)
    }

    /** The pull replication. */
    @JvmField
    var replication: Replication? = null

    @JvmField
    var pusher: Replication? = null

    /** Set once the owner is gone: no sync starts again. */
    @JvmField
    var stopped = false

    /** What the sync last reported, for the sync info screen. */
    @JvmField
    var description: String? = null

    private val changeListener = Replication.ChangeListener { event ->
        description = event.error?.message ?: event.status.name
        val callbacks = CallbackStore.getInstance()
        // An error wins: an event carrying one never counts as success, whatever its status.
        if (event.error != null) {
            callbacks.errorCallback?.invoke(event.error)
        } else if (event.status == Replication.ReplicationStatus.REPLICATION_IDLE ||
            event.status == Replication.ReplicationStatus.REPLICATION_STOPPED
        ) {
            // Idle, where a continuous replication waits caught up, counts as success, so this
            // fires after each pass of either replication.
            callbacks.successCallback?.invoke()
        }
        listener.onReplicationChange(event)
    }

    /**
     * Starts the push and the pull unless stopped, already running or no server is set; while the
     * sync is not on (see [isSyncOn]) it stops them instead.
     */
    fun startSync() {
        if (!isSyncOn()) {
            // Halts a running pair once isSyncOn turns false, for example when premium has expired
            // or Wi-Fi is lost under Wi-Fi only; stopped is not checked on this path.
            return stopSync()
        }
        // If only one of the pair is running, this check fails and both are rebuilt. Stopped
        // replications stay in the fields but report not running.
        if (stopped || (pusher?.isRunning == true && replication?.isRunning == true)) {
            return
        }
        // With no server set, this returns without stopping a pair that is already running.
        val remote = remoteUrl() ?: return
        // Stops any old pair first, so it does not keep running once the fields point at new ones.
        stopSync()
        val database = GridDiaryApp.instance.database
        instance = this
        pusher = database.createPushReplication(remote).also { start(it) }
        replication = database.createPullReplication(remote).also { start(it) }
    }

    private fun start(replication: Replication) {
        replication.isContinuous = true
        replication.addChangeListener(changeListener)
        replication.start()
    }

    fun stopSync() {
        for (r in listOfNotNull(pusher, replication)) {
            r.removeChangeListener(changeListener)
            r.stop()
        }
    }

    companion object {
        /** The controller that started last. */
        @JvmField
        var instance: SyncController? = null

        /**
         * Sync between devices is a premium feature: it is on for a member whose premium has not
         * expired, unless they turned it off on the sync screen ("sync.switch"), and with the
         * screen's "Wi-Fi only" choice ("sync.choice" 1) only while the device is on Wi-Fi.
         */
        @JvmStatic
        fun isSyncOn(): Boolean {
            val member = SessionHolder2.currentUser ?: return false
            val expiresAt = member.expires_at
            val premium = member.membership_status == "premium" && expiresAt != null &&
                IntrinsicMeasureUtils.isSet(DateFormats.iso, expiresAt)
            // When unset, the switch counts as on and the choice as 0. For example, a premium
            // member with choice 1 on mobile data gets false.
            return premium && BooleanPreference("sync.switch", 0).get(true) &&
                (LongPreference("sync.choice", 0).get(0L) != 1L || onWifi())
        }

        /**
         * With no active network, activeNetworkInfo is null, so this returns false.
         */
        @Suppress("DEPRECATION")
        private fun onWifi(): Boolean = (GridDiaryApp.instance.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
            .activeNetworkInfo?.type == ConnectivityManager.TYPE_WIFI

        /** The sync server's URL from the setting, or null. */
        @JvmStatic
        fun remoteUrl(): URL? = GridDiaryApp.instance.getSharedPreferences("io.sumi.griddiary.sync", Context.MODE_PRIVATE)
            .getString("sync.remote", null)?.let { URL(it) }
    }
}

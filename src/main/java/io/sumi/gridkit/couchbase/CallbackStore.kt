/*
 * getInstance always returns the same shared object; SyncController reads both callbacks on every
 * replication change, so either callback may run many times.
 */
package io.sumi.gridkit.couchbase

/** What to call when a sync pass ends well or fails; cleared by the sync's owner when it goes. */
class CallbackStore {
    @JvmField
    var successCallback: (() -> Unit)? = null

    @JvmField
    var errorCallback: ((Throwable) -> Unit)? = null

    companion object {
        private val store = CallbackStore()

        @JvmStatic
        fun getInstance(): CallbackStore = store
    }
}

/*
 * Maps main-pass pointer events to sink events: a start emits one LoadEvent and keeps it pending,
 * and an end emits an ErrorEvent wrapping it and clears it; lifecycle callbacks flush it without
 * suspending.
 */
package io.sumi.griddiary

class SyncListener : LoadRequest(), SyncEventListener {

    /**
     * Non-null while an event is open, so repeated starts emit nothing.
     */
    var pending: LoadEvent? = null
    lateinit var sink: EventSink

    override fun onStart() {}

    override fun onStateChanged(state: PointerEventState, pass: EventPass, bounds: Long) {
        // Other passes are ignored.
        if (pass == EventPass.Main) {
            val type = state.type
            // Type 4 starts the pending event, type 5 ends it.
            when {
                EventTypes.matches(type, 4) -> ModernBottomNavigationItemRuntime.launchAsync(scope()) { ensureStarted() }
                EventTypes.matches(type, 5) -> ModernBottomNavigationItemRuntime.launchAsync(scope()) { flushPending() }
            }
        }
    }

    private suspend fun ensureStarted() {
        if (pending == null) {
            pending = LoadEvent().also { sink.emit(it) }
        }
    }

    private suspend fun flushPending() {
        pending?.let {
            sink.emit(ErrorEvent(it))
            pending = null
        }
    }

    /**
     * Uses tryEmit so non-suspending callbacks can call it; pending is cleared whatever tryEmit
     * returns.
     */
    private fun flush() {
        pending?.let {
            sink.tryEmit(ErrorEvent(it))
            pending = null
        }
    }

    override fun onPause() {
        release()
    }

    override fun stop() {
        flush()
    }

    override fun close() {
        release()
    }

    override fun release() {
        flush()
    }

    override fun isEnabled(): Boolean = false
}

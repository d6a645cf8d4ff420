/*
 * Wraps one object and an int mode behind many callback interfaces; each override casts the
 * wrapped object to the type it needs before forwarding to it or acting on it, so a mode paired
 * with an object of the wrong type fails with ClassCastException only when that method is called.
 * accept, execute, handleReport, runCleanup and onResult branch on mode, while the table-cell
 * apply, run and the Boolean apply ignore it. The execute branches do SQLite work on a storage
 * backend inside transactions, and the cleanup paths shrink shared ObserverRegistry collections
 * under its lock.
 */
package io.sumi.griddiary

import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.util.Log
import com.couchbase.lite.Predicate
import com.couchbase.lite.QueryRow
import com.vladsch.flexmark.util.format.TableCell
import com.vladsch.flexmark.util.format.TableCellConsumer
import com.vladsch.flexmark.util.format.TableCellManipulator
import com.vladsch.flexmark.util.format.TableRow
import io.sumi.griddiary.types.SlotType
import java.io.File
import java.util.concurrent.CountDownLatch

// The mode selects which wrapped object this adapter works on and how.
class TaskDispatcher2(@JvmField val defaultValue: Any?, @JvmField val mode: Int) :
    Handler2, Predicate<Any?>, ResultCallback2, Reporter, Task2, TableCellManipulator, Sink, Flusher {

    /**
     * The cast runs at construction, so an observer that is not an ObserverCallback fails here.
     * Mode 14 is the value runCleanup routes to removeFromCache.
     */
    constructor(observer: Function2<*, *, *>) : this(observer as ObserverCallback, 14)

    private fun removeFromCache() {
        val observer = defaultValue as ObserverCallback
        // The read and the reassignment of pendingIds happen under the same lock that runCleanup
        // takes for pendingListings, so they act as one step against any other holder of that
        // lock.
        synchronized(ObserverRegistry.lock) {
            ObserverRegistry.pendingIds = CollectionUtils.minus(ObserverRegistry.pendingIds, observer)
        }
    }

    override fun accept(value: Any?) {
        // Any mode not listed, for example 4, 5 or 11, falls through to ErrorCallback; modes 7 to
        // 10 all reach the same EventCallback.
        when (mode) {
            0 -> (defaultValue as ItemCallback).invoke(value)
            1 -> (defaultValue as SelectionCallback).invoke(value)
            2 -> (defaultValue as ValueCallback).invoke(value)
            3 -> (defaultValue as ChangeCallback).invoke(value)
            7, 8, 9, 10 -> (defaultValue as EventCallback).invoke(value)
            13, 16 -> (defaultValue as ActionCallback).invoke(value)
            17, 23, 24 -> (defaultValue as ResultCallback).invoke(value)
            // The nullable cast means a null wrapped object is skipped silently. The incoming
            // value is ignored.
            18 -> (defaultValue as Stoppable?)?.stop()
            19 -> {
                // Mode 19 requires the value itself to be a StateEvent, and any other value throws
                // before the listener is reached.
                val event = value as StateEvent
                (defaultValue as StateListener).onEvent(event)
            }
            22 -> (defaultValue as UpdateCallback).invoke(value)
            else -> (defaultValue as ErrorCallback).invoke(value)
        }
    }

    override fun apply(cell: TableCell, index: Int, column: Int, position: Int): Int {
        // The mode is ignored and the helper's int result is returned unchanged.
        return TableRow.if__2(defaultValue as TableCellConsumer, cell, index, column, position)
    }

    override fun execute(): Any? {
        // Each branch uses beginTransaction, setTransactionSuccessful and endTransaction in
        // finally, so an exception before the success mark rolls back everything done in that
        // branch.
        when (mode) {
            25 -> {
                // The object has to pass both casts, so it must be a Database3 and a
                // StorageBackend at once.
                val backend = defaultValue as Database3 as StorageBackend
                val id = Result2.caseId
                val collector = BillingFlowParamsBuilder(8, false)
                collector.value = null
                collector.items = ArrayList<Any?>()
                collector.extra = null
                collector.label = ""
                val groupingByProcessName = HashMap<Any?, Any?>()
                val database: SQLiteDatabase = backend.database()
                database.beginTransaction()
                val result: Result2
                try {
                    result = StorageBackend.consumeRows(
                        database.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", arrayOf<String>()),
                        io.sentry.TaskTypeAction(11, backend, groupingByProcessName, collector)
                    ) as Result2
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                return result
            }
            26 -> {
                val backend = defaultValue as EventCleaner as StorageBackend
                // Cutoff example: with now at 10,000,000 ms and retention at 3,600,000 ms, events
                // stamped below 6,400,000 expire; since the comparison is strict, an event exactly
                // at the cutoff stays.
                val maxTimestamp = backend.clock.now() - backend.config.retentionMillis
                val database: SQLiteDatabase = backend.database()
                database.beginTransaction()
                val deleted: Int
                try {
                    // The same parameter array feeds both the count query and the delete, so the
                    // drops that are recorded and the rows that are deleted use one cutoff inside
                    // one transaction.
                    val expiredEventQueryParams = arrayOf(maxTimestamp.toString())
                    val expiredEventsGroupedByTransport: Cursor = database.rawQuery(
                        "SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name", expiredEventQueryParams
                    )
                    try {
                        // Each cursor row is one transport, with the count in column 0 and the
                        // name in column 1, and each row records one drop entry.
                        while (expiredEventsGroupedByTransport.moveToNext()) {
                            val toDelete = expiredEventsGroupedByTransport.getInt(0)
                            val transportName = expiredEventsGroupedByTransport.getString(1)
                            backend.recordDrop(toDelete, DropReason.MESSAGE_TOO_OLD, transportName)
                        }
                    } finally {
                        // The cursor is closed in its own finally, so it is released even if
                        // recordDrop throws, and before the delete runs.
                        expiredEventsGroupedByTransport.close()
                    }
                    deleted = database.delete("events", "timestamp_ms < ?", expiredEventQueryParams)
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                // The count of deleted rows is returned, and is zero when nothing expired.
                return deleted
            }
            else -> {
                // The table is cleared and the upload time is stamped in one transaction, so
                // neither change is kept without the other.
                val backend = (defaultValue as MetricsUploader).backend as StorageBackend
                val database: SQLiteDatabase = backend.database()
                database.beginTransaction()
                try {
                    database.compileStatement("DELETE FROM log_event_dropped").execute()
                    database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + backend.clock.now()).execute()
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                return null
            }
        }
    }

    override fun handleReport(outcome: Outcome): Any? {
        // Only mode 12 looks at the outcome; every other mode counts down the latch whether the
        // outcome succeeded or not and returns null.
        return when (mode) {
            12 -> {
                defaultValue as EntryEditBinding
                if (outcome.isSuccessful()) {
                    val report = outcome.result() as Report
                    val logger = CrashLogger.logger
                    logger.logDebug("Crashlytics report successfully enqueued to DataTransport: " + report.reportId)
                    val reportFile: File = report.reportFile
                    // A failed delete is only logged as a warning, and the result stays true
                    // because the report was enqueued.
                    if (reportFile.delete()) {
                        logger.logDebug("Deleted report file: " + reportFile.path)
                    } else {
                        logger.logWarning("Crashlytics could not delete report file: " + reportFile.path, null)
                    }
                    true
                } else {
                    // On failure the outcome's exception is attached to the log entry and false is
                    // returned.
                    Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", outcome.exception())
                    false
                }
            }
            else -> {
                (defaultValue as CountDownLatch).countDown()
                null
            }
        }
    }

    fun runCleanup() {
        // Mode 14 removes the observer; any other mode removes a Listing and then calls
        // ObserverRegistry.flush after the lock is released.
        when (mode) {
            14 -> removeFromCache()
            else -> {
                val listing = defaultValue as Listing
                synchronized(ObserverRegistry.lock) {
                    ObserverRegistry.pendingListings = CollectionUtils.minus(ObserverRegistry.pendingListings, listing)
                }
                ObserverRegistry.flush()
            }
        }
    }

    override fun run() {
        // The mode is ignored: the connector's key is wrapped in a new Provider2 and dispatched
        // back through the same connector.
        val connector = defaultValue as ProviderConnector
        val key = connector.key
        connector.dispatchResult(Provider2(key))
    }

    override fun onResult(value: Any?) {
        when (mode) {
            6 -> {
                val uri = value as Uri?
                val fragment = defaultValue as PickerSheetFragment
                // A null URI does nothing, so pendingPhotoUri keeps its earlier value.
                if (uri != null) {
                    val context: Context? = fragment.context
                    // Without a context only the permission step is skipped; the URI is still
                    // stored and loaded.
                    if (context != null) {
                        val contentResolver: ContentResolver? = context.contentResolver
                        // Only read access is made persistable, which lets the URI stay readable
                        // after the app restarts.
                        contentResolver?.takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    }
                    fragment.pendingPhotoUri = uri
                    (com.bumptech.glide.if_.goto__2(fragment.getReminderPhoto()).super__2(uri)
                        .import__2(ImageOptions.defaultOption, OptionValue()) as PhotoRequest).into(fragment.getReminderPhoto())
                }
            }
            else -> {
                // Any mode other than 6 expects a PickResult and passes it straight to the
                // fragment.
                val result = value as PickResult
                (defaultValue as ResultHandlerFragment).handleResult(result)
            }
        }
    }

    override fun apply(value: Any?): Boolean {
        val row = value as QueryRow
        val filter = defaultValue as SlotFilter
        // A missing property or one that is not a String fails at this cast.
        val category = row.document.properties["categoryStringValue"] as String
        // The stored string is read as an index into SlotType.values(): for example, "2" selects
        // the third constant, which is then compared with the filter's slot type. A non-numeric
        // string throws NumberFormatException, and an index that is out of range throws
        // ArrayIndexOutOfBoundsException.
        return SlotType.values()[Integer.parseInt(category)] == filter.getSlotType()
    }
}

/*
 * Performs one of several unrelated jobs chosen by taskType, and reads its inputs from three
 * untyped slots whose meaning changes with the kind. As a database function, kind 9 writes a
 * transport event with its context, payload chunks and metadata into SQLite. Kind 10 reads event
 * rows back and joins chunked payloads, and any other kind turns dropped-event counts and storage
 * size into upload metrics. execute builds a kind-9 instance for the store's transaction runner
 * and dispatches the destination only after that call returns. The remaining methods complete a
 * pending task from a response, record activity frame deltas and the scope's transaction, update a
 * session from an event, and, through run, show an e-mail hint or unpack attachment zips.
 */
package io.sentry

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.print.PrintAttributes
import android.util.Base64
import android.util.Log
import com.couchbase.lite.support.FileDirUtils
import io.sentry.android.core.ActivityLifecycleIntegration
import io.sumi.griddiary.AlertBuilder
import io.sumi.griddiary.CancelToken
import io.sumi.griddiary.CancelTokenSource
import io.sumi.griddiary.CompletionEmitter
import io.sumi.griddiary.DateStamp
import io.sumi.griddiary.DbFunction
import io.sumi.griddiary.DialogClickListener
import io.sumi.griddiary.DropCount
import io.sumi.griddiary.DropReason
import io.sumi.griddiary.EventDestination
import io.sumi.griddiary.EventLogging
import io.sumi.griddiary.EventPayload
import io.sumi.griddiary.EventScheduler
import io.sumi.griddiary.EventStore
import io.sumi.griddiary.ExportListener
import io.sumi.griddiary.ExportOptions
import io.sumi.griddiary.ExportUtils
import io.sumi.griddiary.Exporter
import io.sumi.griddiary.FileExtensions
import io.sumi.griddiary.GuardedWork
import io.sumi.griddiary.LoadingDialog
import io.sumi.griddiary.MarkdownRenderer
import io.sumi.griddiary.MetricsWindow
import io.sumi.griddiary.NameUtils
import io.sumi.griddiary.PayloadEncoding
import io.sumi.griddiary.PdfSettings
import io.sumi.griddiary.PendingTask
import io.sumi.griddiary.PendingTaskSource
import io.sumi.griddiary.PendingTasks
import io.sumi.griddiary.PriorityCodes
import io.sumi.griddiary.RunnableAction
import io.sumi.griddiary.SourceDropCounts
import io.sumi.griddiary.StorageSummary
import io.sumi.griddiary.StorageUsage
import io.sumi.griddiary.StoreLimits
import io.sumi.griddiary.StoredEventRecord
import io.sumi.griddiary.TaskContinuation
import io.sumi.griddiary.TransportEvent
import io.sumi.griddiary.TransportEventBuilder
import io.sumi.griddiary.Unzipper
import io.sumi.griddiary.UploadMetrics
import io.sumi.griddiary.UploadMetricsBuilder
import io.sumi.griddiary2.R
import io.sumi.gridkit.activity.BaseEmailEditActivity
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.lang.ref.Reference
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference


/**
 * More of class TaskTypeAction, held: its kinds whose classes are held or in no file (the account screen's
 * e-mail hint, 2; the share import's attachment unzip, 12, the run's else; the datatransport event
 * store's insert, read and dropped-event counts, 9, 10 and 11; its scheduled store, its task
 * continuation, Sentry's frame tracker and session update). The built TaskTypeAction runs kinds 4, 5 and 7
 * only, as a RunnableAction. Move these members back into TaskTypeAction, and
 * f1, TaskContinuation, GuardedWork and DbFunction (in no file; only these members override them)
 * back into its header, when those classes come into the build.
 */
class TaskTypeAction : f1, TaskContinuation, GuardedWork, DbFunction {

    /**
     * Dispatches on taskType, and each branch reinterprets d and the three slots with unchecked
     * casts, so a slot holding the wrong type fails with a ClassCastException at the cast. Kind 9
     * returns a row id or -1, kind 10 returns null and delivers its results through a list, and
     * every other kind returns an UploadMetrics.
     */
    override fun apply(d: Any?): Any? {
        when (taskType) {
            9 -> {
                // Persists one event, splitting large payloads into separate rows
                val db: SQLiteDatabase = d as SQLiteDatabase
                val wrr: EventStore = f as EventStore
                // Usage is the file size SQLite reports, page_size times page_count; with
                // 4096-byte pages and 2560 pages that is 10,485,760 bytes. The incoming event is
                // not counted, so one insert can take the store past the limit.
                val pageCount: Long =
                    wrr.database().compileStatement("PRAGMA page_count").simpleQueryForLong()
                val size: Long =
                    wrr.database().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount
                // This one config supplies both limits used below: the total storage cap checked
                // here and the per-row blob size that decides chunking.
                val limits: StoreLimits = wrr.config
                val maxStorageSize: Long = limits.maxStorageSizeInBytes
                val event: TransportEvent = s as TransportEvent
                val transportName: String = event.name
                // At or above the limit nothing is written: the drop is counted as CACHE_FULL for
                // this transport and -1 is returned instead of a row id.
                if (size >= maxStorageSize) {
                    wrr.recordDrop(1L, DropReason.CACHE_FULL, transportName)
                    // SQLiteDatabase.insert also returns -1 when a row cannot be written, so
                    // callers see the same value for a full store and a failed event insert.
                    return -1L
                }

                val destination: EventDestination = t as EventDestination
                // Each destination owns one transport_contexts row, reused for every later event.
                // A new row starts with next_request_ms 0, and the id returned by insert becomes
                // the event's context_id.
                val existingId: Long? = EventStore.findContextId(db, destination)
                val contextId: Long = if (existingId != null) {
                    existingId
                } else {
                    val values: ContentValues = ContentValues()
                    values.put("backend_name", destination.name)
                    // The priority is stored as its integer code from PriorityCodes, not by name.
                    values.put("priority", Integer.valueOf(PriorityCodes.toValue(destination.priority)))
                    values.put("next_request_ms", Integer.valueOf(0))
                    val extras: ByteArray? = destination.extras
                    // When extras are null the column is left out of the insert, so the row keeps
                    // the column's default.
                    if (extras != null) {
                        // Flag 0 is Base64.DEFAULT, which wraps long output with newlines, so
                        // whatever reads extras back has to decode with a compatible flag.
                        values.put(
                            "extras",
                            Base64.encodeToString(extras, 0)
                        )
                    }
                    db.insert("transport_contexts", null, values)
                }

                val payload: EventPayload = event.payload
                val rawPayload: ByteArray = payload.bytes
                val maxBlobByteSizePerRow: Int = limits.maxBlobByteSizePerRow
                // A payload exactly maxBlobByteSizePerRow long still counts as inline; only larger
                // ones are split.
                val payloadStoredInline: Boolean = rawPayload.size <= maxBlobByteSizePerRow
                val eventValues: ContentValues = ContentValues()
                eventValues.put("context_id", contextId)
                eventValues.put("transport_name", transportName)
                eventValues.put("timestamp_ms", event.timestamp)
                eventValues.put("uptime_ms", event.uptime)
                // Only the encoding's name is stored. Kind 10 rebuilds a PayloadEncoding from this
                // text, or falls back to EventStore.DEFAULT_ENCODING when the column is NULL.
                eventValues.put("payload_encoding", payload.encoding.name)
                eventValues.put("code", event.code)
                eventValues.put("num_attempts", Integer.valueOf(0))
                eventValues.put("inline", payloadStoredInline)
                // Split payloads leave an empty blob here. The inline flag, not the blob's length,
                // tells the reader where the bytes live.
                eventValues.put("payload", if (payloadStoredInline) rawPayload else ByteArray(0))
                // These optional columns can end up NULL, and kind 10 copies each of them only
                // after an isNull check.
                eventValues.put("product_id", event.productId)
                eventValues.put("pseudonymous_id", event.pseudonymousId)
                eventValues.put("experiment_ids_clear_blob", event.experimentIdsClear)
                eventValues.put(
                    "experiment_ids_encrypted_blob",
                    event.experimentIdsEncrypted
                )
                // The event row is inserted before its chunks and metadata because those rows
                // reference it through eventId.
                val eventId: Long = db.insert("events", null, eventValues)
                if (!payloadStoredInline) {
                    // Example: 250,000 bytes with a 80,000-byte row limit gives ceil(3.125) = 4
                    // chunks, covering 0-80,000, 80,000-160,000, 160,000-240,000 and
                    // 240,000-250,000. The last chunk holds only 10,000 bytes.
                    val chunkCount: Int =
                        Math.ceil(rawPayload.size.toDouble() / maxBlobByteSizePerRow)
                            .toInt()
                    for (i in 1..chunkCount) {
                        val start: Int = (i - 1) * maxBlobByteSizePerRow
                        val end: Int =
                            Math.min(i * maxBlobByteSizePerRow, rawPayload.size)
                        // copyOfRange leaves out the end index, so consecutive chunks share no
                        // byte: in the example, chunk 2 copies bytes 80,000 through 159,999.
                        val chunk: ByteArray = Arrays.copyOfRange(rawPayload, start, end)
                        val payloadValues: ContentValues = ContentValues()
                        payloadValues.put("event_id", eventId)
                        // sequence_num starts at 1 and is the only ordering key the reader uses to
                        // rebuild the payload.
                        payloadValues.put("sequence_num", Integer.valueOf(i))
                        payloadValues.put("bytes", chunk)
                        db.insert("event_payloads", null, payloadValues)
                    }
                }
                // Each entry becomes one event_metadata row. The loop iterates an unmodifiable
                // view, so it cannot change the event's own map.
                for (entry in Collections.unmodifiableMap(event.metadata).entries) {
                    val metadataValues: ContentValues = ContentValues()
                    metadataValues.put("event_id", eventId)
                    // Metadata keys and values are cast to String, so a non-String entry throws a
                    // ClassCastException.
                    metadataValues.put("name", entry.key as String)
                    metadataValues.put("value", entry.value as String)
                    db.insert("event_metadata", null, metadataValues)
                }
                // The id returned here is the events row id that the chunk and metadata rows
                // reference.
                return eventId
            }
            10 -> {
                // Reads stored events, joining chunked payloads back together
                val records: Cursor = d as Cursor
                val wrr: EventStore = f as EventStore
                // The cursor must give columns in this order: 0 id, 1 transport_name, 2
                // timestamp_ms, 3 uptime_ms, 4 payload_encoding, 5 payload, 6 code, 7 inline, 8
                // product_id, 9 pseudonymous_id, 10 and 11 the experiment id blobs.
                while (records.moveToNext()) {
                    // The row id is used twice: to fetch this event's chunks and as the id of the
                    // StoredEventRecord.
                    val eventId: Long = records.getLong(0)
                    // Any non-zero value counts as inline, which matches the Boolean that kind 9
                    // writes into the inline column.
                    val payloadStoredInline: Boolean = records.getInt(7) != 0
                    val event: TransportEventBuilder = TransportEventBuilder(0)
                    // Metadata starts empty, and this branch never reads back the event_metadata
                    // rows that kind 9 writes.
                    event.metadata = HashMap<String, String>()
                    // A row without a transport name aborts the whole read with a
                    // NullPointerException, discarding records already collected.
                    val transportName: String = records.getString(1)
                        ?: throw NullPointerException("Null transportName")
                    event.transportName = transportName
                    event.eventMillis = records.getLong(2)
                    event.uptimeMillis = records.getLong(3)
                    if (payloadStoredInline) {
                        val encodingName: String? = records.getString(4)
                        // A NULL encoding column falls back to the default encoding instead of
                        // failing.
                        val encoding: PayloadEncoding =
                            if (encodingName == null) EventStore.DEFAULT_ENCODING else PayloadEncoding(encodingName)
                        event.encodedPayload = EventPayload(encoding, records.getBlob(5))
                    } else {
                        val encodingName: String? = records.getString(4)
                        val encoding: PayloadEncoding =
                            if (encodingName == null) EventStore.DEFAULT_ENCODING else PayloadEncoding(encodingName)
                        // Chunks come from the same database, looked up by event id and ordered by
                        // sequence_num as kind 9 numbered them. use closes this cursor even if
                        // reading throws.
                        wrr.database().query(
                            "event_payloads",
                            arrayOf<String>("bytes"),
                            "event_id = ?",
                            arrayOf<String>(eventId.toString()),
                            null,
                            null,
                            "sequence_num"
                        ).use { cursor ->
                            val chunks: ArrayList<ByteArray> = ArrayList<ByteArray>()
                            // Two passes: the first sums chunk sizes so the second can copy into
                            // one array of exact length.
                            var totalSize: Int = 0
                            while (cursor.moveToNext()) {
                                val chunk: ByteArray = cursor.getBlob(0)
                                chunks.add(chunk)
                                totalSize += chunk.size
                            }
                            // Example: chunks of 80,000, 80,000, 80,000 and 10,000 bytes give a
                            // totalSize of 250,000 and copy offsets of 0, 80,000, 160,000 and
                            // 240,000.
                            val payloadBytes: ByteArray = ByteArray(totalSize)
                            var offset: Int = 0
                            for (chunk in chunks) {
                                System.arraycopy(chunk, 0, payloadBytes, offset, chunk.size)
                                offset += chunk.size
                            }
                            // When no chunk rows exist, totalSize stays 0 and the event gets an
                            // empty payload rather than an error.
                            event.encodedPayload = EventPayload(encoding, payloadBytes)
                        }
                    }
                    // Nullable columns are copied only when present, leaving the builder's
                    // defaults otherwise.
                    if (!records.isNull(6)) {
                        event.code = records.getInt(6)
                    }
                    if (!records.isNull(8)) {
                        event.productId = records.getInt(8)
                    }
                    if (!records.isNull(9)) {
                        event.pseudonymousId = records.getString(9)
                    }
                    if (!records.isNull(10)) {
                        event.experimentIdsClear = records.getBlob(10)
                    }
                    if (!records.isNull(11)) {
                        event.experimentIdsEncrypted = records.getBlob(11)
                    }
                    // build runs once per row, after all optional fields are set, so each record
                    // holds a finished event.
                    val built: TransportEvent = event.build()
                    // Every record read here is paired with the same destination passed in t.
                    val destination: EventDestination = t as EventDestination
                    (s as ArrayList<StoredEventRecord>).add(StoredEventRecord(eventId, destination, built))
                }
                // Results reach the caller only through the list passed in s, appended in cursor
                // order.
                return null
            }
            else -> {
                // Collects dropped-event counts and storage usage into upload metrics
                val records: Cursor = d as Cursor
                val wrr: EventStore = f as EventStore
                // Counts are added into the map passed in s, so any entries already in it are kept
                // and extended with the rows read here.
                val counts: HashMap<String, MutableList<DropCount>> =
                    s as HashMap<String, MutableList<DropCount>>
                while (records.moveToNext()) {
                    // Columns are 0 backend name, 1 drop reason code, 2 event count; codes 0 to 6
                    // map to reasons in that order.
                    val backendName: String = records.getString(0)
                    val code: Int = records.getInt(1)
                    val reason: DropReason = when (code) {
                        0 -> DropReason.REASON_UNKNOWN
                        1 -> DropReason.MESSAGE_TOO_OLD
                        2 -> DropReason.CACHE_FULL
                        3 -> DropReason.PAYLOAD_TOO_BIG
                        4 -> DropReason.MAX_RETRIES_REACHED
                        5 -> DropReason.INVALID_PAYLOD
                        6 -> DropReason.SERVER_ERROR
                        else -> {
                            // An unknown code does not stop the read; it is logged and counted as
                            // REASON_UNKNOWN.
                            EventLogging.warn(
                                "SQLiteEventStore",
                                "%n is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN",
                                code
                            )
                            DropReason.REASON_UNKNOWN
                        }
                    }
                    // Example: a row ("backendA", 2, 5) adds DropCount(5, CACHE_FULL) to the list
                    // under "backendA".
                    val eventCount: Long = records.getLong(2)
                    // Counts are grouped per backend name. Iterating the HashMap below gives no
                    // defined order of sources in the result.
                    if (!counts.containsKey(backendName)) {
                        counts.put(backendName, ArrayList<DropCount>())
                    }
                    counts[backendName]!!.add(DropCount(eventCount, reason))
                }
                // The builder passed in t must already hold an ArrayList in logSourceMetrics, or
                // the cast below fails.
                val readBuilder: UploadMetricsBuilder = t as UploadMetricsBuilder
                for (entry in counts.entries) {
                    // Each source's list is wrapped unmodifiable as it is stored in
                    // SourceDropCounts.
                    val value: SourceDropCounts =
                        SourceDropCounts(entry.key, Collections.unmodifiableList(entry.value))
                    (readBuilder.logSourceMetrics as ArrayList<SourceDropCounts>).add(value)
                }

                // The wall-clock time is taken before the transaction starts, so waiting on the
                // query does not move the window's end.
                val currentTime: Long = wrr.wallClock.getTime()
                val database: SQLiteDatabase = wrr.database()
                // The last upload time is read inside a transaction. It is marked successful only
                // when the read completes, and endTransaction runs either way.
                database.beginTransaction()
                val timeWindow: MetricsWindow = try {
                    val cursor: Cursor = database.rawQuery(
                        "SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1",
                        arrayOf<String>()
                    )
                    val result: MetricsWindow = try {
                        // On an empty table moveToNext returns false and getLong(0) throws. The
                        // transaction then ends without being marked successful, and the exception
                        // leaves apply.
                        cursor.moveToNext()
                        // The window runs from the stored last_metrics_upload_ms to the wall-clock
                        // time taken before the query.
                        MetricsWindow(cursor.getLong(0), currentTime)
                    } finally {
                        cursor.close()
                    }
                    // This runs after the cursor is closed, so an exception from close also leaves
                    // the transaction unmarked.
                    database.setTransactionSuccessful()
                    result
                } finally {
                    database.endTransaction()
                }
                readBuilder.timeWindow = timeWindow

                val pageCount: Long =
                    wrr.database().compileStatement("PRAGMA page_count").simpleQueryForLong()
                val size: Long =
                    wrr.database().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount
                // Current usage is measured as on the insert path, but paired with
                // StoreLimits.DEFAULT rather than the store's own config.
                val maxStorageSize: Long = StoreLimits.DEFAULT.maxStorageSizeInBytes
                readBuilder.globalMetrics = StorageSummary(StorageUsage(size, maxStorageSize))
                // The cast to String means a null package name throws here instead of leaving the
                // namespace empty.
                readBuilder.appNamespace = wrr.packageName.get() as String
                // Collections.unmodifiableList wraps the builder's list without copying it, so the
                // metrics see that same list.
                return UploadMetrics(
                    readBuilder.timeWindow as MetricsWindow,
                    Collections.unmodifiableList(readBuilder.logSourceMetrics as ArrayList<SourceDropCounts>),
                    readBuilder.globalMetrics as StorageSummary,
                    readBuilder.appNamespace as String
                )
            }
        }
    }

    /**
     * Stores one event and then asks the dispatcher to schedule its destination. It always returns
     * null.
     */
    override fun execute(): Any? {
        // The scheduler cast from f supplies both the store used for the insert and the dispatcher
        // used afterward.
        val execution: EventScheduler = f as EventScheduler
        val db: EventStore = execution.store as EventStore
        val destination: EventDestination = s as EventDestination
        val event: TransportEvent = t as TransportEvent
        val tag: String = EventLogging.tag("SQLiteEventStore")
        // Level 3 is Log.DEBUG; the message is only built when debug logging is on for this tag.
        if (Log.isLoggable(tag, 3)) {
            Log.d(
                tag,
                "Storing event with priority=" + destination.priority + ", name=" + event.name + " for destination " + destination.name
            )
        }
        // The insert runs in a transaction first, so the event and its chunks are committed before
        // the destination is scheduled.
        db.runInTransaction(TaskTypeAction(9, db, event, destination))
        // Dispatch is reached only after runInTransaction returns, so if the insert throws, the
        // destination is not scheduled.
        execution.dispatcher.dispatch(destination, 1, false)
        return null
    }

    /**
     * Copies a finished PendingTask's outcome into the PendingTaskSource cast from f.
     */
    override fun onResponse(response: PendingTask): Any? {
        val isOk: Boolean = response.isOk()
        val task: PendingTaskSource = f as PendingTaskSource
        // Precedence: a success value wins, then an error. Only a response with neither takes the
        // cancellation path.
        if (isOk) {
            task.setResult(response.value())
        } else if (response.error() != null) {
            // The error branch is tried only after isOk is false, so a successful response never
            // reports its error.
            task.setException(response.error())
        } else if ((s as AtomicBoolean).getAndSet(true)) {
            // This runs only when the flag was already true, because getAndSet returns the
            // previous value. The first response with neither a value nor an error only sets the
            // flag.
            val cancellationToken: CancelToken = (t as CancelTokenSource).token as CancelToken
            (cancellationToken.task as PendingTask).trySetResult(null)
        }
        // Completes with null whatever the outcome above.
        return PendingTasks.completed(null)
    }

    // Records slow and frozen frame counts of the tracked activity, then stores the scope's transaction
    override fun if__2(d: d1) {
        // Everything this method reads comes from the scope cast from f, apart from the optional
        // callback and the result reference.
        val localScope: a1 = f as a1
        // The cast allows null, so an empty s just skips the chained call.
        val callback: f1? = s as f1?
        val cbTransactionRef: AtomicReference<Any?> = t as AtomicReference<Any?>
        // The chained callback runs before the frame bookkeeping here.
        if (callback != null) {
            callback.if__2(d)
        }

        // When the scope has no snapshot info, all frame work is skipped and only the transaction
        // step at the end runs.
        val snapshotInfo: io.sentry.android.core.goto_? = localScope.native__2.abstract__2
        if (snapshotInfo != null) {
            val integration: ActivityLifecycleIntegration = snapshotInfo.if__2
            // The activity is reached through a Reference, so it may already be collected, and
            // get() then returns null.
            val activityRef: Reference<*> = snapshotInfo.for__2
            val screenName: String? = snapshotInfo.new__2
            val activity: Activity? = activityRef.get() as Activity?
            if (activity != null) {
                val tracker: ActivityFramesTracker = integration.synchronized__2
                val sentryId = localScope.if__2
                // All frame reads and writes are done while holding the tracker's lock.
                synchronized(tracker) {
                    if (tracker.class__2()) {
                        val frameTask = io.sentry.android.core.for_(tracker, activity, 1)
                        var framesDelta: io.sentry.android.core.new_? = null
                        tracker.super__2(frameTask, null)
                        // The start snapshot is removed from the WeakHashMap, so a second call for
                        // the same activity finds none and stores nothing.
                        val startFrames: io.sentry.android.core.new_? =
                            (tracker.try__2 as WeakHashMap<*, *>).remove(activity) as io.sentry.android.core.new_?
                        if (startFrames != null) {
                            val currentFrames: io.sentry.android.core.new_? = tracker.try__2()
                            if (currentFrames != null) {
                                // The delta is current minus start for each of the three counters.
                                // Both snapshots must exist or no data is stored.
                                framesDelta = io.sentry.android.core.new_(
                                    currentFrames.if__2 - startFrames.if__2,
                                    currentFrames.for__2 - startFrames.for__2,
                                    currentFrames.new__2 - startFrames.new__2
                                )
                            }
                        }
                        if (framesDelta != null) {
                            val framesTotal: Int = framesDelta.if__2
                            // All-zero deltas are not stored, so a transaction with no frames gets
                            // no frame data.
                            if (framesTotal != 0 || framesDelta.for__2 != 0 || framesDelta.new__2 != 0) {
                                val currentTotal = io.sentry.protocol.catch_(framesTotal, "none")
                                val currentSlow = io.sentry.protocol.catch_(framesDelta.for__2, "none")
                                val currentFrozen = io.sentry.protocol.catch_(framesDelta.new__2, "none")
                                // Results are keyed by localScope.if__2, so a later call with the
                                // same key replaces the earlier map in the ConcurrentHashMap.
                                val data: HashMap<String, io.sentry.protocol.catch_> = HashMap()
                                data.put("frames_total", currentTotal)
                                data.put("frames_slow", currentSlow)
                                data.put("frames_frozen", currentFrozen)
                                (tracker.new__2 as ConcurrentHashMap<Any?, Any?>).put(sentryId, data)
                            }
                        }
                    }
                }
            } else {
                // When the activity has already been collected, frames are skipped and a warning
                // is logged if options are available.
                val options: S0? = integration.extends__2
                if (options != null) {
                    // The warning names the screen from snapshotInfo.new__2, and that name may be
                    // null.
                    options.getLogger().class__2(
                        D0.WARNING,
                        "Unable to track activity frames as the Activity %s has been destroyed.",
                        screenName
                    )
                }
            }
        }
        // The transaction is stored whether or not frames were recorded.
        val transaction: p1? = localScope.import__2
        // Without a transaction the reference is left untouched and keeps whatever it held before.
        if (transaction != null) {
            cbTransactionRef.set(transaction.catch__2(localScope))
        }
    }

    /**
     * Updates the given session from the event in s and the hint derived from t. A null session
     * only logs an INFO message on the scope's logger.
     */
    fun updateSession(session: c1?) {
        var crashedOrErrored: Boolean = false
        val localScope: o0 = f as o0
        if (session != null) {
            val event: y0 = s as y0
            // Whether the event counts as crashed depends only on event.for__2() returning a
            // non-null value.
            val crashed: Boolean = event.for__2() != null
            var abnormalMechanism: String? = null
            // For a non-crash event status stays null, unless the abnormal hint below sets it, and
            // null is passed on as is.
            var status: b1? = if (crashed) b1.Crashed else null
            // The session counts as crashed or errored when the event has the value checked for
            // crashes or new__2() is true.
            if (b1.Crashed == status || event.new__2()) {
                crashedOrErrored = true
            }
            val contexts: io.sentry.protocol.throw_? = event.extends__2
            // The user agent is taken only when contexts exist and contain a "user-agent" key;
            // otherwise null is passed.
            val userAgent: String? =
                if (contexts != null && contexts.package__2 != null && contexts.package__2.containsKey("user-agent")) {
                    // The map is read again through event.extends__2, the same object as contexts.
                    // Its value is cast to String, so a non-String user agent throws.
                    event.extends__2.package__2.get("user-agent") as String
                } else {
                    null
                }
            val hint: Any? = io.sentry.config.if_.super__2(t as extends_)
            // An abnormal-exit hint overrides the status to Abnormal and supplies the mechanism
            // string.
            if (hint is io.sentry.hints.if_) {
                abnormalMechanism = hint.new__2()
                // An abnormal hint can replace Crashed, but crashedOrErrored keeps the value
                // computed above.
                status = b1.Abnormal
            }
            // The follow-up call is made only when the update reports a change and the session
            // status is not Ok.
            if (session.new__2(status, userAgent, crashedOrErrored, abnormalMechanism) && session.private__2 != b1.Ok) {
                session.for__2(io.sentry.config.if_.this__2())
            }
        } else {
            (localScope.if__2 as S0).getLogger().class__2(D0.INFO, "Session is null on scope.withSession")
        }
    }

    /**
     * Kind 2 shows the e-mail hint, and every other kind unpacks attachments. The declared
     * FileNotFoundException can only come from opening a zip in the second branch.
     */
    @Throws(FileNotFoundException::class)
    override fun run() {
        when (taskType) {
            2 -> {
                // In this kind f is the loading dialog, s the activity whose state is checked, and
                // t the owner handed to the click listener.
                val dialog: LoadingDialog = f as LoadingDialog
                val activity: BaseEmailEditActivity = s as BaseEmailEditActivity
                val owner: BaseEmailEditActivity = t as BaseEmailEditActivity
                // The dialog is dismissed first. The alert is shown only while the activity is
                // alive, since building a dialog on a destroyed activity fails.
                dialog.dismiss()
                if (!activity.isDestroyed) {
                    // The alert has the system OK label with a DialogClickListener built from
                    // owner and 1, and no other button.
                    AlertBuilder(activity).setMessage(R.string.account_edit_email_hint).setPositiveButton(
                        android.R.string.ok,
                        DialogClickListener(owner, 1)
                    ).show()
                }
                return
            }
            else -> {
                // Unpacks every zip found in the attachments_children folder into the target folder
                val file: File = f as File
                // In this branch f is the source folder, t the destination folder, and s the
                // completion emitter, which is used only after all unpacking.
                val target: File = t as File
                // Zips are looked for in a fixed subfolder of the source folder, not in the source
                // folder itself.
                val childrenFolder: File = File(file, "attachments_children")
                // listFiles returns null when the folder is missing or unreadable; then nothing is
                // unpacked but cleanup still runs.
                val kids: Array<File>? = childrenFolder.listFiles()
                if (kids != null) {
                    for (child in kids) {
                        // The comparison with "zip" uses ==, so it matches that exact string;
                        // subfolders are never unpacked, whatever their name.
                        if (!child.isDirectory && FileExtensions.extension(child) == "zip") {
                            // Each zip is unpacked into a folder named after it without the
                            // extension, inside the target folder.
                            val tempTarget: File = File(target, FileExtensions.nameWithoutExtension(child))
                            // A FileNotFoundException here propagates out of run, so the folder is
                            // not deleted and completion is not signalled.
                            val stream: FileInputStream = FileInputStream(child)
                            // Example: attachments_children/report.zip unpacks under
                            // target/report.
                            Unzipper(stream, tempTarget.absolutePath).unzip()
                        }
                    }
                }
                // The children folder is deleted after unpacking, including any non-zip files in
                // it, before completion is signalled.
                FileExtensions.deleteRecursively(childrenFolder)
                (s as CompletionEmitter).onComplete()
                // Completion is signalled only on this path; an exception anywhere above leaves
                // the emitter uncompleted.
                return
            }
        }
    }
}

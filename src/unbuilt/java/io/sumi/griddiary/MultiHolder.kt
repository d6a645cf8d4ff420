/*
 * Bundles many unrelated jobs behind one class: each constructor sets an integer kind and fills
 * the two untyped slots first and second, and each method casts those slots to the types it needs.
 * Depending on the constructor, the slots hold one of several kinds of state: an int position
 * table with span items, barcode counters with a digit buffer, media event routing data, caption
 * track outputs, a lock map with its pool, host lookup data, emoji editing state, or a menu's
 * context and entry fragment. A method called on a holder whose slots hold other types hits a
 * failing cast, so each method must be paired with the constructor that fills its slots. The
 * companion adds static helpers for view binding, attachment backup, option string encoding and
 * dispatch of position callbacks over a layout tree.
 */
@file:Suppress("UNCHECKED_CAST")

package io.sumi.griddiary

import android.animation.Animator
import android.animation.AnimatorSet
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.media.MediaCodec
import android.os.Bundle
import android.provider.DocumentsContract
import android.text.method.KeyListener
import android.text.method.NumberKeyListener
import android.util.AttributeSet
import android.util.Pair
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.EditText
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.work.impl.WorkDatabase_Impl
import com.couchbase.lite.util.IOUtils
import com.google.firebase.analytics.FirebaseAnalytics
import io.intercom.android.sdk.Intercom
import io.sumi.griddiary.activity.EntryPreviewActivity
import io.sumi.griddiary.activity.GridEditActivity
import io.sumi.griddiary.couchbase.models.Grid
import io.sumi.griddiary.types.PreviewExportType
import io.sumi.griddiary2.R
import io.sumi.gridkit.view.BottomSheetViewPager
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.lang.ref.Reference
import java.lang.ref.ReferenceQueue
import java.net.URI
import java.net.URISyntaxException
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.EnumMap
import java.util.HashMap
import java.util.Hashtable
import java.util.IdentityHashMap
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlin.jvm.internal.Intrinsics

/**
 * Shared holder whose meaning depends on [kind]; [first] and [second] carry the state of each variant.
 */
class MultiHolder : TitleContentSource, CompletableProvider, TimestampInserter, MenuItemHandler, MediaEventListener,
    ValueConverter, ViewBindingHolder, HolderContract {

    /**
     * Fixed at construction and only read back by toString. Several constructors hard-code it, and
     * the value alone does not enforce which slot types a method may assume.
     */
    @JvmField
    val kind: Int
    /**
     * Primary slot. Depending on the constructor it is an int table, a URI, a database, a context,
     * a lock map, a node vector, a format list, an EditText and more. Methods that rebuild the int
     * table replace this reference instead of changing it in place.
     */
    @JvmField
    var first: Any? = null
    /**
     * Secondary slot, typed per constructor like first. The int table methods read it as an
     * optional list of span items whose positions follow the table, and reset clears it to null.
     */
    @JvmField
    var second: Any? = null

    /**
     * Generic constructor that stores both slots exactly as given. Note the parameter order:
     * second comes before first.
     */
    constructor(kind: Int, second: Any?, first: Any?) {
        this.kind = kind
        this.second = second
        this.first = first
    }

    /**
     * Leaves both slots null and ignores the flag, so only methods that tolerate null slots, such
     * as the int table methods, can run on this holder.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * Keeps only the container and the value. The parent argument is not stored.
     */
    constructor(parent: ViewGroup, container: ViewGroup, value: Any?, kind: Int) {
        this.kind = kind
        first = container
        second = value
    }

    /**
     * Same as the generic constructor but with first before second. The companion's bind and
     * options use it.
     */
    constructor(first: Any?, second: Any?, flag: Boolean, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    /**
     * A malformed URL is printed and stored as a null URI. applyTo then finds no host and adds
     * nothing, rather than this constructor throwing.
     */
    constructor(url: String, values: Array<String>) {
        kind = 23
        var uri: URI?
        try {
            uri = URI(url)
        } catch (e: URISyntaxException) {
            e.printStackTrace()
            uri = null
        }
        first = uri
        second = values
    }

    /**
     * Keeps the database in first so tagsForWorkSpec can query it, and builds an insert adapter
     * over the same database in second.
     */
    constructor(database: WorkDatabase_Impl) {
        kind = 0
        first = database
        second = InsertAdapter(database, 6)
        SharedQuery(database, 20)
    }

    /**
     * The set in second is backed by an IdentityHashMap, so members are compared by reference, not
     * by equals. Two equal but distinct objects are both kept.
     */
    constructor(database: DatabaseBase) {
        kind = 16
        first = database
        val set = Collections.newSetFromMap(IdentityHashMap<Any, Boolean>())
        second = set
    }

    /**
     * Chooses slot contents by kind. Kinds 11, 20 and 27 get a lock map and pool, a node vector,
     * or a reference vector with its queue. Every other kind falls to the default of four int
     * counters and an empty StringBuilder, which is the state decodeUpcExtension reads.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            11 -> {
                first = HashMap<String, WriteLock>()
                second = WriteLockPool(18)
            }
            20 -> first = NodeVector(arrayOfNulls<LayoutTreeNode>(16))
            27 -> {
                first = NodeVector(arrayOfNulls<Reference<*>>(16))
                second = ReferenceQueue<Any>()
            }
            else -> {
                // decodeUpcExtension clears and reads exactly four counters, so this array must
                // keep at least four entries.
                first = IntArray(4)
                second = StringBuilder()
            }
        }
    }

    /**
     * A counter and a flag used by tryBlock and unblock. The source argument is not stored.
     */
    constructor(source: BlockingSource) {
        kind = 7
        first = AtomicInteger(0)
        second = AtomicBoolean(false)
    }

    /**
     * Makes one output slot per format, all null until createTracks fills them. The index of a
     * format matches the index of its output.
     */
    constructor(formats: List<*>) {
        kind = 26
        first = formats
        second = arrayOfNulls<SampleOutput>(formats.size)
    }

    /**
     * Stores the row in second and leaves first null.
     */
    constructor(row: GoalRow) {
        kind = 21
        second = row
    }

    /**
     * The helper in second wraps the same EditText held in first. loadFromAttributes and
     * setEmojiEnabled rely on this pairing.
     */
    constructor(editText: EditText) {
        kind = 4
        first = editText
        second = EmojiEditHelper(editText, false)
    }

    constructor(context: Context) {
        kind = 9
        first = context
    }

    constructor(cryptoInfo: MediaCodec.CryptoInfo) {
        kind = 8
        first = cryptoInfo
        second = CryptoPatterns.create()
    }

    /**
     * Same kind as the Animator constructor. Which of the two slots is non-null tells the variants
     * apart.
     */
    constructor(animation: Animation) {
        kind = 13
        first = animation
        second = null
    }

    /**
     * Wraps the single animator in a new AnimatorSet so this variant always exposes a set. first
     * stays null.
     */
    constructor(animator: Animator) {
        kind = 13
        first = null
        val set = AnimatorSet()
        second = set
        set.play(animator)
    }

    /**
     * Grows the int table in first so that index i is valid. New or added slots are filled with
     * -1. With no table yet, the size is max(i, 10) + 1, so i = 3 gives 11 slots. Otherwise the
     * length doubles until it exceeds i: a table of 11 with i = 30 grows to 22, then 44. Old
     * entries are copied to the front, and the reference in first is replaced.
     */
    fun ensureCapacity(i: Int) {
        val data = first as IntArray?
        if (data == null) {
            val array = IntArray(Math.max(i, 10) + 1)
            first = array
            Arrays.fill(array, -1)
        } else if (i >= data.size) {
            var length = data.size
            while (length <= i) {
                // The doubling loop only ends when the length can grow, so it relies on the
                // existing table being non-empty.
                length *= 2
            }
            val array = IntArray(length)
            first = array
            System.arraycopy(data, 0, array, 0, data.size)
            Arrays.fill(array, data.size, array.size, -1)
        }
    }

    /**
     * Opens a gap of i2 slots at position i. Entries from i onward shift right by i2 and the gap
     * is filled with -1. For example, insertRange(2, 3) moves the entry at 2 to 5. Span items at
     * or after i shift by i2 too. The call does nothing when there is no table or when i is past
     * its end.
     */
    fun insertRange(i: Int, i2: Int) {
        first ?: return
        if (i >= (first as IntArray).size) {
            return
        }
        val i3 = i + i2
        // Makes room for at least i + i2 before the shift, so the gap start and end are valid
        // indices.
        ensureCapacity(i3)
        val first = first as IntArray
        // The copy length stops at the table's end, so the last i2 entries that would move past
        // the end are dropped.
        System.arraycopy(first, i, first, i3, first.size - i - i2)
        // Reads the field again instead of the local because that is the array the shift wrote
        // into.
        Arrays.fill(this.first as IntArray, i, i3, -1)
        val actions: ArrayList<SpanItem>? = second as ArrayList<SpanItem>?
        if (actions != null) {
            // Walks backwards, mirroring removeRange. Here no items are removed, so the direction
            // does not change the result.
            for (index: Int in actions.size - 1 downTo 0) {
                val action: SpanItem = actions[index]
                val pi: Int = action.position
                if (pi >= i) {
                    action.position = pi + i2
                }
            }
        }
    }

    /**
     * Deletes i2 slots starting at i. Later entries shift left by i2, and the vacated tail becomes
     * -1. Span items inside [i, i + i2) are dropped, and items after the range move down by i2.
     * For example, removeRange(2, 3) removes items at 2 to 4 and moves an item at 7 to 4. The call
     * does nothing with no table or when i is past its end.
     */
    fun removeRange(i: Int, i2: Int) {
        first ?: return
        if (i >= (first as IntArray).size) {
            return
        }
        val i3 = i + i2
        ensureCapacity(i3)
        val first = first as IntArray
        System.arraycopy(first, i3, first, i, first.size - i - i2)
        val first2 = this.first as IntArray
        Arrays.fill(first2, first2.size - i2, first2.size, -1)
        val actions: ArrayList<SpanItem>? = second as ArrayList<SpanItem>?
        if (actions != null) {
            // Iterates from the end so that removeAt does not shift the items not yet visited.
            for (index: Int in actions.size - 1 downTo 0) {
                val action: SpanItem = actions[index]
                val pi: Int = action.position
                if (pi >= i) {
                    if (pi < i3) {
                        actions.removeAt(index)
                    } else {
                        action.position = pi - i2
                    }
                }
            }
        }
    }

    /**
     * Marks every table slot as -1 but keeps its size, and drops the span item list entirely.
     */
    fun reset() {
        val data = first as IntArray?
        if (data != null) {
            Arrays.fill(data, -1)
        }
        second = null
    }

    /**
     * Reads a five-digit UPC/EAN extension that starts where startRange ends. It uses the four
     * counters in first and the StringBuilder in second, so it needs the default constructor
     * state. Each digit records whether it used a G pattern, and the resulting bit mask must match
     * one entry of checkDigitPatterns. The index of that entry must equal the weighted checksum.
     * If any check fails, or fewer than five digits fit in the row, it throws NOT_FOUND.
     */
    @Throws(BarcodeNotFoundException::class)
    fun decodeUpcExtension(rowNumber: Int, row: BitRow, startRange: IntArray): DecodeResult {
        val digits = second as StringBuilder
        // The builder is reused between calls, so it is emptied first. Otherwise a previous result
        // would break the length check.
        digits.setLength(0)
        val counters = first as IntArray
        counters[0] = 0
        counters[1] = 0
        counters[2] = 0
        counters[3] = 0
        val end = row.size
        var rowOffset = startRange[1]
        var digitIndex = 0
        var lgPatternFound = 0
        while (digitIndex < 5 && rowOffset < end) {
            val nextDigit: Int = UpcDecoding.decodeDigit(row, counters, rowOffset, UpcDecoding.L_AND_G_PATTERNS)
            // Values of 10 or more mean a G pattern. Taking the value mod 10 keeps the digit, and
            // adding the same offset that the checksum later subtracts turns it into its
            // character.
            digits.append((nextDigit % 10 + 48).toChar())
            // Advances past the bars just measured. The counters hold the widths decodeDigit
            // filled in.
            for (counter: Int in counters) {
                rowOffset += counter
            }
            if (nextDigit >= 10) {
                // Digit 0 sets the highest of five bits and digit 4 the lowest, so the mask
                // records the L/G parity in reading order.
                lgPatternFound = lgPatternFound or (1 shl (4 - digitIndex))
            }
            if (digitIndex != 4) {
                // Skips the separator between digits by moving to the next set bit and then the
                // next unset one. After the fifth digit there is no separator, so rowOffset stays
                // at the extension's end.
                rowOffset = row.getNextUnset(row.getNextSet(rowOffset))
            }
            digitIndex++
        }
        if (digits.length != 5) {
            throw BarcodeNotFoundException.NOT_FOUND
        }
        // Tries each check digit in turn. Only the one whose parity mask equals lgPatternFound is
        // accepted, so the result is decided by at most one match.
        for (checkDigit in 0 until 10) {
            if (lgPatternFound == checkDigitPatterns[checkDigit]) {
                val s = digits.toString()
                val length = s.length
                var sum = 0
                // Sums the digits at positions 3 and 1 (counting from 0), triples that sum, then
                // adds the digits at 4, 2 and 0. The result times 3 mod 10 must equal the check
                // digit. For "12345": (4+2)*3 = 18, plus 5+3+1 gives 27, and 27*3 = 81, so the
                // check digit must be 1.
                for (index in length - 2 downTo 0 step 2) {
                    sum += s[index].code - 48
                }
                var total = sum * 3
                for (index in length - 1 downTo 0 step 2) {
                    total += s[index].code - 48
                }
                if (total * 3 % 10 != checkDigit) {
                    throw BarcodeNotFoundException.NOT_FOUND
                }
                val text: String = digits.toString()
                val metadata: EnumMap<MetadataKey, Any>?
                if (text.length == 5) {
                    val leadChar = text[0]
                    // Suggested retail price encoded in the 5-digit extension
                    val roundedPrice: String? = run price@{
                        val currency: String
                        // A leading '0' gives the pound sign and '5' gives the dollar sign. Any
                        // other lead gives no symbol. Three special codes with lead '9' give no
                        // price, "Used" or "0.00" instead of a number.
                        if (leadChar != '0') {
                            if (leadChar != '5') {
                                currency = ""
                                if (leadChar == '9') {
                                    when (text) {
                                        "90000" -> return@price null
                                        "99990" -> return@price "Used"
                                        "99991" -> return@price "0.00"
                                    }
                                }
                            } else {
                                currency = "\$"
                            }
                        } else {
                            currency = "£"
                        }
                        // The last four digits are read as hundredths. For "51299", 1299 becomes
                        // "12" and 99, giving "$12.99". For "50105", 105 becomes "1" and 5, and
                        // the pad gives "$1.05".
                        val parseInt: Int = Integer.parseInt(text.substring(1))
                        val unitsString = (parseInt / 100).toString()
                        val hundredths = parseInt % 100
                        currency + unitsString + "." +
                            (if (hundredths < 10) "0" + hundredths.toString() else hundredths.toString())
                    }
                    if (roundedPrice != null) {
                        metadata = EnumMap(MetadataKey::class.java)
                        metadata[MetadataKey.SUGGESTED_PRICE] = roundedPrice
                    } else {
                        metadata = null
                    }
                } else {
                    metadata = null
                }
                // The result spans from the middle of the start guard to the offset where decoding
                // stopped, both on the given row.
                val x = (startRange[0] + startRange[1]) / 2.0f
                val y = rowNumber.toFloat()
                val points = arrayOf(BarcodePoint(x, y), BarcodePoint(rowOffset.toFloat(), y))
                val result = DecodeResult(text, null, points, CodeFormat.UPC_EAN_EXTENSION)
                if (metadata != null) {
                    result.putAllMetadata(metadata)
                }
                return result
            }
        }
        throw BarcodeNotFoundException.NOT_FOUND
    }

    /**
     * Reads the grid list in first by index. An index out of range throws.
     */
    override fun titleAt(i: Int): String {
        return (first as ArrayList<Grid>)[i].title
    }

    /**
     * Only the grid at the search state's active index gets its content highlighted with the
     * current term and style. All others return their raw content.
     */
    override fun contentAt(i: Int): String {
        val content = (first as ArrayList<Grid>)[i].content
        val search = second as GridSearchState
        return if (i == search.activeIndex) TextMarkup.highlight(content, search.highlightTerm, search.highlightStyle()) else content
    }

    /**
     * The load callbacks below share one shape. Each maps the window and period through
     * resolveEventPair, then posts a task on the dispatcher's handler in second, so listeners run
     * on that handler's thread. When the period does not belong to this source, the pair is null
     * and the event is dropped.
     */
    override fun onFormatChanged(windowIndex: Int, periodKey: MediaPeriodKey?, loadInfo: MediaLoadInfo) {
        val pair = resolveEventPair(windowIndex, periodKey)
        if (pair != null) {
            ((second as MediaEventDispatcher).handler as PlaybackHandler).post(io.sentry.cache.else_(18, this, pair, loadInfo))
        }
    }

    /**
     * Forwards the error and the cancel flag along with the event details to the posted task.
     */
    override fun onLoadError(
        windowIndex: Int, periodKey: MediaPeriodKey?, details: LoadEventDetails,
        loadInfo: MediaLoadInfo, error: IOException, wasCanceled: Boolean
    ) {
        val pair = resolveEventPair(windowIndex, periodKey)
        if (pair != null) {
            ((second as MediaEventDispatcher).handler as PlaybackHandler)
                .post(LoadErrorTask(this, pair, details, loadInfo, error, wasCanceled, 1))
        }
    }

    /**
     * The start, completed and canceled callbacks post the same task type and differ only in the
     * trailing int they pass.
     */
    override fun onLoadStarted(windowIndex: Int, periodKey: MediaPeriodKey?, details: LoadEventDetails, loadInfo: MediaLoadInfo) {
        val pair = resolveEventPair(windowIndex, periodKey)
        if (pair != null) {
            ((second as MediaEventDispatcher).handler as PlaybackHandler).post(LoadEventTask(this, pair, details, loadInfo, 0))
        }
    }

    override fun onLoadCompleted(windowIndex: Int, periodKey: MediaPeriodKey?, details: LoadEventDetails, loadInfo: MediaLoadInfo) {
        val pair = resolveEventPair(windowIndex, periodKey)
        if (pair != null) {
            ((second as MediaEventDispatcher).handler as PlaybackHandler).post(LoadEventTask(this, pair, details, loadInfo, 1))
        }
    }

    override fun onLoadCanceled(windowIndex: Int, periodKey: MediaPeriodKey?, details: LoadEventDetails, loadInfo: MediaLoadInfo) {
        val pair = resolveEventPair(windowIndex, periodKey)
        if (pair != null) {
            ((second as MediaEventDispatcher).handler as PlaybackHandler).post(LoadEventTask(this, pair, details, loadInfo, 2))
        }
    }

    /**
     * Maps a child window and period into the coordinates of the wrapping source held in first.
     * The window index is shifted by windowIndexOffset. A period key is accepted only if some
     * known period id has the same window sequence number. The accepted key is rebuilt with a
     * period uid that pairs the source uid with the original uid. When no match exists it returns
     * null. A null period key gives a pair with a null second.
     */
    fun resolveEventPair(windowIndex: Int, periodKey: MediaPeriodKey?): Pair<Int, MediaPeriodKey?>? {
        val source = first as MediaSourceEntry
        var resolved: MediaPeriodKey? = null
        if (periodKey != null) {
            var index = 0
            while (true) {
                if (index < source.mediaPeriodIds.size) {
                    if (source.mediaPeriodIds[index].windowSequenceNumber != periodKey.windowSequenceNumber) {
                        index++
                        continue
                    }
                    resolved = periodKey.copyWithPeriodUid(Pair.create(source.uid, periodKey.periodUid))
                } else {
                    resolved = null
                }
                if (resolved == null) {
                    return null
                }
                break
            }
        }
        return Pair.create(windowIndex + source.windowIndexOffset, resolved)
    }

    /**
     * Creates one closed caption track per format in first and stores it at the same index in
     * second. A new id is generated before each track. The format MIME type must be one of the two
     * caption types, or the argument check fails. Only id, normalized MIME type, selection flags,
     * language, accessibility channel and initialization data are copied into the new format.
     */
    fun createTracks(output: TrackOutputFactory, idGenerator: TrackIdGenerator) {
        var i = 0
        while (true) {
            val outputs = second as Array<SampleOutput?>
            if (i >= outputs.size) {
                return
            }
            idGenerator.generateNewId()
            idGenerator.checkInitialized()
            val sampleOutput = output.track(idGenerator.trackId, 3)
            val format = (first as List<TrackFormat>)[i]
            val mimeType = format.sampleMimeType
            val valid = "application/cea-608" == mimeType || "application/cea-708" == mimeType
            CaptionUtils.checkArgument("Invalid closed caption MIME type provided: " + mimeType, valid)
            val builder = TrackFormatBuilder()
            idGenerator.checkInitialized()
            builder.id = idGenerator.formatId
            builder.sampleMimeType = MimeTypeUtils.normalizeMimeType(mimeType)
            builder.selectionFlags = format.selectionFlags
            builder.language = format.language
            builder.accessibilityChannel = format.accessibilityChannel
            builder.initializationData = format.initializationData
            sampleOutput.format(TrackFormat(builder))
            outputs[i] = sampleOutput
            i++
        }
    }

    /**
     * Needs nine bytes for the 4-byte start code, the 4-byte identifier and the type byte. Shorter
     * buffers are ignored. On a match, the rest of the buffer goes to the caption outputs, which
     * createTracks must already have filled.
     */
    fun consume(timeUs: Long, data: ParsableBuffer) {
        if (data.bytesLeft() < 9) {
            return
        }
        val startCode = data.readInt()
        val identifier = data.readInt()
        val typeCode = data.readUnsignedByte()
        // GA94 closed caption user data
        if (startCode == 434 && identifier == 1195456820 && typeCode == 3) {
            CaptionUtils.consume(timeUs, data, second as Array<SampleOutput?>)
        }
    }

    /**
     * Copies the identity and session values of the client in first into the store of the client
     * in second, all on the given database. The opt-out flag is stored as 1 or 0. The values are
     * written one by one, so a failure partway leaves the earlier ones written.
     */
    fun migrateIdentity(database: SQLiteDatabase) {
        val target = second as AnalyticsClient
        val store = target.store
        val source = first as AnalyticsClient
        store.putString(database, "store", "device_id", source.deviceId)
        target.store.putString(database, "store", "user_id", source.userId)
        target.store.putLong(database, "long_store", "opt_out", if (source.optOut) 1L else 0L)
        target.store.putLong(database, "long_store", "previous_session_id", source.previousSessionId)
        target.store.putLong(database, "long_store", "last_event_time", source.lastEventTime)
    }

    /**
     * Reads the whole response body as text and decodes it with the deserializer in first, through
     * the string format of the source in second. The format must be a string decoder or the cast
     * fails.
     */
    override fun convert(value: Any): Any? {
        val body = value as ResponseContent
        val source = second as SerializerSource
        val deserializer = first as Deserializer
        val text = body.string()
        return (source.format as StringFormatDecoder).decodeFromString(deserializer, text)
    }

    /**
     * Returns the distinct tags of one work spec from the database in first. A null id is bound as
     * SQL NULL. Null tag values come back as null entries. The cursor is closed and the statement
     * released in finally, even if reading throws.
     */
    fun tagsForWorkSpec(workSpecId: String?): ArrayList<String?> {
        val query = QueryStatement.acquire(1, "SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?")
        if (workSpecId == null) {
            query.bindNull(1)
        } else {
            query.bindString(1, workSpecId)
        }
        val database: DatabaseBase = first as WorkDatabase_Impl
        database.assertNotSuspendingTransaction()
        val cursor: Cursor = DbQueries.query(database, query, false)
        try {
            val list = ArrayList<String?>(cursor.count)
            while (cursor.moveToNext()) {
                list.add(if (cursor.isNull(0)) null else cursor.getString(0))
            }
            return list
        } finally {
            cursor.close()
            query.release()
        }
    }

    /**
     * Counts one more holder and returns true only while the flag in second is false. Once the
     * flag is true it returns false and does not count. Each true result must be paired with one
     * unblock.
     */
    fun tryBlock(): Boolean {
        synchronized(this) {
            if (!(second as AtomicBoolean).get()) {
                (first as AtomicInteger).incrementAndGet()
                return true
            }
        }
        return false
    }

    /**
     * Decrements the counter. A drop below zero means more unblock calls than successful tryBlock
     * calls, and it throws. The counter has already been decremented when it throws.
     */
    fun unblock() {
        synchronized(this) {
            (first as AtomicInteger).decrementAndGet()
            if ((first as AtomicInteger).get() < 0) {
                throw IllegalStateException("Unbalanced call to unblock() detected.")
            }
        }
    }

    /**
     * Reads attribute index 14 of the text view attributes. A missing value defaults to enabled.
     * The typed array is recycled in finally, even if reading throws.
     */
    fun loadFromAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        val array = (first as EditText).context.obtainStyledAttributes(attrs, StyleableAttrs.textViewAttrs, defStyleAttr, 0)
        val enabled = try {
            if (array.hasValue(14)) array.getBoolean(14, true) else true
        } finally {
            array.recycle()
        }
        setEmojiEnabled(enabled)
    }

    /**
     * Returns null, NumberKeyListener and EmojiKeyListener inputs unchanged and wraps any other
     * listener once. An already wrapped listener is therefore never wrapped twice.
     */
    fun wrapKeyListener(listener: KeyListener?): KeyListener? {
        var result = listener
        if (result !is NumberKeyListener) {
            if (result !is EmojiKeyListener) {
                if (result == null) {
                    result = null
                } else if (result !is NumberKeyListener) {
                    result = EmojiKeyListener(result)
                }
            }
        }
        return result
    }

    /**
     * Does nothing when the watcher already has the requested state. Otherwise any init callback
     * entries registered for the watcher are removed from the loader under its write lock, so a
     * later load does not call back into it. Enabling also reprocesses the current text right away
     * with the loader's present load state.
     */
    fun setEmojiEnabled(enabled: Boolean) {
        val watcher = (second as EmojiEditHelper).textWatcher
        if (watcher.enabled != enabled) {
            if (watcher.initCallback != null) {
                val loader = EmojiLoader.get()
                val callback = watcher.initCallback
                Intrinsics.checkNotNull(callback, "initCallback cannot be null")
                val lock = loader.lock
                lock.writeLock().lock()
                try {
                    // Matches are collected first and removed afterwards, so the callback set is
                    // not changed while it is being iterated.
                    val toRemove = ArrayList<CallbackEntry>()
                    val callbacks = loader.initCallbacks
                    val iterator = CallbackSetIterator(callbacks)
                    while (iterator.hasNext()) {
                        val entry = iterator.next() as CallbackEntry
                        if (entry.callback == callback) {
                            toRemove.add(entry)
                        }
                    }
                    for (entry in toRemove) {
                        callbacks.remove(entry)
                    }
                } finally {
                    lock.writeLock().unlock()
                }
            }
            watcher.enabled = enabled
            if (enabled) {
                val state = EmojiLoader.get().getLoadState()
                EmojiTextWatcher.processText(watcher.editText, state)
            }
        }
    }

    /**
     * Drops one interest in the lock for safeKey under this holder's monitor. When the count
     * reaches zero, the entry leaves the map and its lock object returns to the pool in second.
     * The actual unlock happens after the monitor is released. A missing key, a count already
     * below one, or removing a different object than expected all throw.
     */
    fun release(safeKey: String) {
        val lock = synchronized(this) {
            val value = (first as HashMap<String, WriteLock>)[safeKey]
            Intrinsics.checkNotNull(value, "Argument must not be null")
            val held = value as WriteLock
            val interested = held.interestedThreads
            if (interested < 1) {
                throw IllegalStateException(
                    "Cannot release a lock that is not held, safeKey: " + safeKey +
                        ", interestedThreads: " + held.interestedThreads
                )
            }
            held.interestedThreads = interested - 1
            if (held.interestedThreads == 0) {
                val removed = (first as HashMap<String, WriteLock>).remove(safeKey) as WriteLock
                if (removed != held) {
                    throw IllegalStateException(
                        "Removed the wrong lock, expected to remove: " + held +
                            ", but actually removed: " + removed + ", safeKey: " + safeKey
                    )
                }
                (second as WriteLockPool).offer(removed)
            }
            held
        }
        // Runs outside the synchronized block, so other threads can update the map while this
        // unlock proceeds.
        lock.lock.unlock()
    }

    /**
     * Adds one HostEntry per value in second under the URI host from first, appending to any list
     * already stored for that host. If the URI is null or has no host, the method returns on the
     * first pass and adds nothing.
     */
    fun applyTo(config: HostConfig) {
        for (value in second as Array<String>) {
            val host = (first as URI?)?.host ?: return
            val registry = config.registry
            val entry = HostEntry(value)
            val entries = registry.entries as Hashtable<String, ArrayList<HostEntry>>
            var list = entries[host]
            if (list == null) {
                list = ArrayList()
            }
            list.add(entry)
            entries[host] = list
        }
    }

    /**
     * Inserts the text in first at the selection start of the activity's content field in second.
     * Analytics failures are swallowed so they cannot block the insert. Nothing happens if first
     * is not a CharSequence.
     */
    override fun insertTimestamp() {
        val insertTimeRaw = first
        if (insertTimeRaw != null && insertTimeRaw is CharSequence) {
            AppContext.get()
            try {
                Intercom.client().logEvent("insertTimestamp")
                FirebaseAnalytics.getInstance(AppContext.get()).if__2(null, "insertTimestamp")
                EventTracker.getInstance().logEvent("insertTimestamp", null)
            } catch (e: Throwable) {
            }
            val mContentEdit: GridEditActivity = this.second as GridEditActivity
            mContentEdit.contentEditText().text.insert(
                mContentEdit.contentEditText().selectionStart,
                insertTimeRaw
            )
        }
    }

    /**
     * Handles the overflow menu of an entry slot. Pending unsaved changes are saved before any
     * action runs. Actions that need an entry mostly skip silently when the fragment has none.
     * Preview and the export actions use the not-null assertion and throw instead.
     */
    override fun onMenuItemClick(item: MenuItem) {
        val context = first as Context
        UiFeedback.perform(context)
        val fragment = second as EntrySlotFragment
        if (!fragment.isSaved && fragment.hasPendingChanges()) {
            fragment.saveChanges()
        }
        val itemId = item.itemId
        val dismiss = DismissListener.INSTANCE
        when (itemId) {
            R.id.actionAdd -> SlotFragmentActions.addItem(fragment)
            // Both template actions need the slot saved with no pending changes. Otherwise a
            // confirmation dialog is shown. The two actions differ in the request code sent to the
            // picker (1123 here, 1122 below) and in the dialog's action mode.
            R.id.actionChangeTemplateAll -> {
                if (!fragment.hasPendingChanges() && fragment.isSaved) {
                    fragment.prepareTemplateChange()
                    val slot = fragment.slot
                    if (slot != null) {
                        fragment.startActivityForResult(TemplateIntents.forSlot(context, slot), 1123)
                    }
                } else {
                    UiFeedback.perform(context)
                    AlertBuilder(context).setTitle(R.string.entry_template_edit_title)
                        .setMessage(R.string.entry_template_edit_content)
                        .setPositiveButton(R.string.button_delete, SlotDialogAction(context, fragment, context, 2))
                        .setNegativeButton(android.R.string.cancel, dismiss).show()
                }
            }
            R.id.actionChangeTemplateForDate -> {
                if (!fragment.hasPendingChanges() && fragment.isSaved) {
                    fragment.prepareTemplateChange()
                    val slot = fragment.slot
                    if (slot != null) {
                        fragment.startActivityForResult(TemplateIntents.forSlot(context, slot), 1122)
                    }
                } else {
                    UiFeedback.perform(context)
                    AlertBuilder(context).setTitle(R.string.entry_template_edit_title)
                        .setMessage(R.string.entry_template_edit_content)
                        .setPositiveButton(R.string.button_delete, SlotDialogAction(context, fragment, context, 1))
                        .setNegativeButton(android.R.string.cancel, dismiss).show()
                }
            }
            R.id.actionClear -> {
                UiFeedback.perform(context)
                AlertBuilder(context).setTitle(R.string.alert_delete_title).setMessage(R.string.alert_delete_message)
                    .setPositiveButton(R.string.button_delete, SlotDialogAction(context, fragment))
                    .setNegativeButton(android.R.string.cancel, dismiss).show()
            }
            R.id.actionCloudInput -> {
                if (fragment.activity != null) {
                    val cloudInput = fragment.cloudInput
                    if (cloudInput != null) {
                        cloudInput.start()
                    }
                }
            }
            R.id.actionCopyEntryID -> {
                val entry = fragment.currentEntry()
                if (entry != null) {
                    val id = entry.id
                    // The three copy actions share this pattern. They put one value of the current
                    // entry on the clipboard and show a toast only while the fragment is attached.
                    val clipboard = context.getSystemService("clipboard") as ClipboardManager
                    clipboard.setPrimaryClip(ClipData.newPlainText("sumi", id))
                    val activity = fragment.activity
                    if (activity != null) {
                        Toasts.showCopied(activity)
                    }
                }
            }
            R.id.actionCopyEntryURL -> {
                val entry = fragment.currentEntry()
                if (entry != null) {
                    val url = entry.url
                    val clipboard = context.getSystemService("clipboard") as ClipboardManager
                    clipboard.setPrimaryClip(ClipData.newPlainText("sumi", url))
                    val activity = fragment.activity
                    if (activity != null) {
                        Toasts.showCopied(activity)
                    }
                }
            }
            R.id.actionCopyMarkdownLink -> {
                val entry = fragment.currentEntry()
                if (entry != null) {
                    val mdLink = entry.mdLink
                    val clipboard = context.getSystemService("clipboard") as ClipboardManager
                    clipboard.setPrimaryClip(ClipData.newPlainText("sumi", mdLink))
                    val activity = fragment.activity
                    if (activity != null) {
                        Toasts.showCopied(activity)
                    }
                }
            }
            R.id.actionCopyTo -> {
                val entry = fragment.currentEntry()
                if (entry != null) {
                    val activity = fragment.activity
                    if (activity != null) {
                        // Copy and Move open the same transfer screen. The boolean chooses between
                        // copying (true) and moving (false).
                        EntryTransfer.show(activity, entry, true)
                    }
                }
            }
            R.id.actionEdit -> {
                // Turns on edit mode, then attaches the touch helper so rows can be dragged while
                // editing.
                fragment.isEditMode = true
                SlotFragmentActions.toggleEditing(fragment, true)
                fragment.itemTouchHelper.attachToRecyclerView(fragment.recyclerView())
            }
            R.id.actionEntryOverview -> {
                val entry = fragment.currentEntry()
                if (entry != null) {
                    val id = entry.id
                    val sheet = EntryOverviewSheet()
                    val bundle = Bundle()
                    if (id != null) {
                        bundle.putString("extras.item.id", id)
                    }
                    sheet.arguments = bundle
                    sheet.showSheet(fragment.childFragmentManager, sheet.tag)
                }
            }
            R.id.actionMoveTo -> {
                val entry = fragment.currentEntry()
                if (entry != null) {
                    val activity = fragment.activity
                    if (activity != null) {
                        EntryTransfer.show(activity, entry, false)
                    }
                }
            }
            R.id.actionPreview -> {
                val entry = fragment.currentEntry()!!
                val id = entry.id
                val list = ArrayList<String>()
                list.add(id)
                val intent = Intent(context, EntryPreviewActivity::class.java)
                intent.putStringArrayListExtra("extras.entry.id.list", list)
                // The list holds only this entry, so the index passed is always 0.
                intent.putExtra("extras.item.index", list.indexOf(id))
                fragment.startActivity(intent)
            }
            R.id.actionSaveTemplate -> {
                val uniqueId = fragment.uniqueId
                val sheet = SaveTemplateSheet()
                val bundle = Bundle()
                bundle.putString("extra.uid", uniqueId)
                sheet.arguments = bundle
                sheet.showSheet(fragment.childFragmentManager, sheet.tag)
            }
            R.id.actionShareEvernote -> {
                val entry = fragment.currentEntry()
                if (entry != null) {
                    val activity: Activity? = fragment.activity
                    if (activity != null) {
                        try {
                            // Any failure during setup or scheduling, including on older devices,
                            // is caught and shown as a notice instead of crashing the menu.
                            EvernoteShare.prepare(activity, "- - -")
                            activity.runOnUiThread(ShareTask(23, activity, entry))
                        } catch (e: Throwable) {
                            val notice = Notices.make(activity)
                            notice.message = "Not support on old device!"
                            notice.show()
                        }
                    }
                }
            }
            R.id.actionShareImage -> showPreviewExport(fragment, PreviewExportType.IMAGE)
            R.id.actionShareMD -> showPreviewExport(fragment, PreviewExportType.MD)
            R.id.actionSharePDF -> showPreviewExport(fragment, PreviewExportType.PDF)
            R.id.actionShareText -> showPreviewExport(fragment, PreviewExportType.TEXT)
            else -> {
            }
        }
    }

    /**
     * Opens the export sheet for the current entry. The export type is passed by its enum ordinal,
     * so the receiving sheet must read it with the same enum order. It throws when the fragment
     * has no current entry.
     */
    private fun showPreviewExport(fragment: EntrySlotFragment, type: PreviewExportType) {
        val entry = fragment.currentEntry()!!
        val id = entry.id
        val sheet = PreviewExportSheet()
        val bundle = BundleUtils.withString("entry.id", id)
        bundle.putInt("preview.type", type.ordinal)
        sheet.arguments = bundle
        sheet.showSheet(fragment.childFragmentManager, sheet.tag)
    }

    /**
     * For kind 21, prints the nine strengths of the variable in first between brackets, followed
     * by the variable itself. With a null variable only the brackets and "null" appear. Every
     * other kind uses the default object string.
     */
    override fun toString(): String {
        when (kind) {
            21 -> {
                val variable = first as LinearVariable?
                var s = "[ "
                if (variable != null) {
                    for (i in 0 until 9) {
                        s = s + (first as LinearVariable).strengths[i] + " "
                    }
                }
                return s + "] " + (first as LinearVariable?)
            }
            else -> return super.toString()
        }
    }

    override fun completable(): CompletableTask {
        throw NullPointerException()
    }

    companion object {
        /**
         * Indexed by check digit. decodeUpcExtension accepts a digit only when its entry equals
         * the parity mask built from the five decoded digits.
         */
        @JvmField
        val checkDigitPatterns = intArrayOf(24, 20, 18, 17, 12, 6, 3, 10, 9, 5)

        /**
         * Builds a kind 12 holder from the root view, with the root in first and the calendar
         * pager in second. Both the pager and the slot header must exist. id tracks the first view
         * found missing, so the error names it.
         */
        @JvmStatic
        fun bind(view: View): MultiHolder {
            var id = R.id.calendarPager
            val pager = ViewLookup.findChildViewById(view, R.id.calendarPager) as BottomSheetViewPager?
            if (pager != null) {
                id = R.id.slotHeader
                if ((ViewLookup.findChildViewById(view, R.id.slotHeader) as FrameLayout?) != null) {
                    return MultiHolder(view as ConstraintLayout as Any, pager as Any, false, 12)
                }
            }
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: ".concat(resourceName))
        }

        /**
         * Backs up attachments into the document tree. The root in first gets the shared
         * attachments.zip, and the snapshot folder in second receives a numbered snapshot. Local
         * subfolders are zipped separately, the existing remote zip is merged in, and then all
         * backup files are copied over on the io scheduler. The emitter completes after the copies
         * finish or after an early exit. Copy errors reach it through the error handler.
         */
        @JvmStatic
        fun backupAttachments(holder: MultiHolder, emitter: CompletionEmitter) {
            val root = holder.first as DocumentNode?
            val attachmentsDir = root?.findFile("attachments") ?: root?.createDirectory("attachments")
            if (attachmentsDir != null) {
                val snapshotsDir = holder.second as DocumentNode?
                if (snapshotsDir != null) {
                    val snapshots = ListSorting.sortedWith(snapshotsDir.listFiles(), VariantComparator(22))
                    val snapshotIndex: Int
                    // Keep at most 30 snapshots: drop the oldest and shift the rest down
                    if (snapshots.size >= 30) {
                        val oldest = ListAccess.firstOrNull(snapshots)
                        if (oldest != null) {
                            try {
                                DocumentsContract.deleteDocument(oldest.context.contentResolver, oldest.uri)
                            } catch (e: Exception) {
                            }
                        }
                        snapshots.forEachIndexed { index, snapshot ->
                            if (index > 0) {
                                val name = "snapshot-" + (index - 1)
                                try {
                                    val uri = DocumentsContract.renameDocument(snapshot.context.contentResolver, snapshot.uri, name)
                                    if (uri != null) {
                                        snapshot.uri = uri
                                    }
                                } catch (e: Exception) {
                                }
                            }
                        }
                        snapshotIndex = snapshots.size - 1
                    } else {
                        snapshotIndex = snapshots.size
                    }
                    val zipDoc = root?.findFile("attachments.zip")
                    val backupDir = BackupPaths.backupDir
                    val zipFile = File(backupDir, "attachments.zip")
                    val attachmentsFolder = File(backupDir, "attachments")
                    val childrenFolder = File(backupDir, "attachments_children")
                    childrenFolder.mkdirs()
                    val folders = attachmentsFolder.listFiles()
                    if (folders != null) {
                        // Each subfolder of the local attachments folder becomes its own zip under
                        // attachments_children and is then deleted. Only loose files stay for the
                        // shared zip.
                        for (folder in folders) {
                            if (folder.isDirectory) {
                                val childZip = File(childrenFolder, folder.name + ".zip")
                                FolderZipper(folder.absolutePath, childZip.absolutePath).zip()
                                FileTrees.deleteTree(folder)
                            }
                        }
                    }
                    // The remote zip is copied into a local file and unpacked into a merge folder.
                    // Only names not already present locally are moved in, so local files win on
                    // conflicts. If the copy or unpacking fails, the error is reported, the
                    // temporary files are removed and the backup ends with onComplete.
                    if (zipDoc != null) {
                        val mergeFolder = File(attachmentsFolder, "will-merge")
                        mergeFolder.mkdirs()
                        try {
                            IOUtils.copy(
                                AppContext.get().contentResolver.openInputStream(zipDoc.uri),
                                FileOutputStream(zipFile)
                            )
                            val input = FileInputStream(zipFile)
                            ZipExtractor(input, mergeFolder.absolutePath).extract()
                        } catch (e: Throwable) {
                            ErrorReporter.report("GDBackup", e)
                            FileTrees.deleteTree(mergeFolder)
                            zipFile.delete()
                            emitter.onComplete()
                            return
                        }
                        val merged = mergeFolder.listFiles()
                        if (merged != null) {
                            for (file in merged) {
                                val target = File(attachmentsFolder, file.name)
                                if (!target.exists()) {
                                    file.renameTo(target)
                                }
                            }
                        }
                        FileTrees.deleteTree(mergeFolder)
                        zipFile.delete()
                    }
                    // Rebuilds attachments.zip from the merged folder and deletes the folder, so
                    // the backup directory now holds the zip, the child zips and any other backup
                    // files.
                    FolderZipper(attachmentsFolder.absolutePath, zipFile.absolutePath).zip()
                    FileTrees.deleteTree(attachmentsFolder)
                    val snapshotDir = snapshotsDir.createDirectory("snapshot-" + snapshotIndex)
                    if (snapshotDir != null) {
                        val tasks = ArrayList<FileCopyTask>()
                        val files = BackupPaths.backupDir.listFiles()
                        if (files != null) {
                            // Every local directory gets a matching snapshot folder, but only
                            // attachments_children has its zips copied into it. attachments.zip
                            // replaces the root's copy after the old document is deleted. All
                            // other files go into the snapshot folder.
                            for (file in files) {
                                if (file.isDirectory) {
                                    val dir = snapshotDir.createDirectory(file.name)
                                    if (dir != null && file.name == "attachments_children") {
                                        val children = file.listFiles()
                                        if (children != null) {
                                            for (child in children) {
                                                val doc = dir.createFile("application/zip", child.name)
                                                if (doc != null) {
                                                    tasks.add(FileCopyTask(doc, child, 1))
                                                }
                                            }
                                        }
                                    }
                                } else if (file.name == "attachments.zip") {
                                    if (zipDoc != null) {
                                        try {
                                            DocumentsContract.deleteDocument(zipDoc.context.contentResolver, zipDoc.uri)
                                        } catch (e: Exception) {
                                        }
                                    }
                                    if (root != null) {
                                        val doc = root.createFile("application/zip", "attachments.zip")
                                        if (doc != null) {
                                            tasks.add(FileCopyTask(doc, file, 1))
                                        }
                                    }
                                } else {
                                    val doc = snapshotDir.createFile("application/sumi", file.name)
                                    if (doc != null) {
                                        tasks.add(FileCopyTask(doc, file, 1))
                                    }
                                }
                            }
                        }
                        // The copy tasks are merged into one completable that runs on the io
                        // scheduler. Completion and errors are forwarded to the emitter.
                        val completable = MergedCompletable(1, tasks).subscribeOn(SchedulerPool.io)
                        val onComplete = EmitterAction(emitter, 3)
                        val onError = EmitterErrorHandler(emitter, 5)
                        val errorHandler = ErrorHandlerAdapter(onError, 5)
                        completable.subscribe(CompletionObserver(errorHandler, onComplete, 0))
                        return
                    }
                }
            }
            emitter.onComplete()
        }

        /**
         * Encodes each name as an escaped string between delimiter bytes and returns a kind 17
         * holder. It holds a copy of the names in first and the options selector built from the
         * encodings in second. IOException cannot come from the in-memory buffer and is turned
         * into an AssertionError.
         */
        @JvmStatic
        fun options(vararg names: String): MultiHolder {
            try {
                val encoded = arrayOfNulls<ByteSequence>(names.size)
                val buffer = DataBuffer()
                for (i in names.indices) {
                    val name = names[i]
                    val replacements = JsonStringEscapes.REPLACEMENT_CHARS
                    buffer.writeByte(34)
                    val length = name.length
                    var last = 0
                    for (index in 0 until length) {
                        val c = name[index]
                        val replacement: String
                        // Characters below 0x80 are replaced only when the table has an entry for
                        // them. U+2028 and U+2029 are always escaped. Any other character is left
                        // as is and written later as part of an unchanged run.
                        if (c < '\u0080') {
                            replacement = replacements[c.code] ?: continue
                        } else if (c == '\u2028') {
                            replacement = "\\u2028"
                        } else if (c == '\u2029') {
                            replacement = "\\u2029"
                        } else {
                            continue
                        }
                        // Writes the unchanged run since the last replacement before the
                        // replacement itself, so the characters keep their order.
                        if (last < index) {
                            buffer.writeUtf8Range(last, index, name)
                        }
                        buffer.writeUtf8(replacement)
                        last = index + 1
                    }
                    if (last < length) {
                        buffer.writeUtf8Range(last, length, name)
                    }
                    buffer.writeByte(34)
                    // Drops the opening delimiter byte. The stored byte string is the escaped name
                    // plus the closing delimiter. Reading the whole buffer empties it for the next
                    // name.
                    buffer.readByte()
                    encoded[i] = buffer.readByteString(buffer.size)
                }
                return MultiHolder(names.clone(), Utilities.selectOptionsOf(encoded), false, 17)
            } catch (e: IOException) {
                throw AssertionError(e)
            }
        }

        /**
         * Calls onPositioned on every position-aware node in this layout node's chain and then
         * recurses into all children. Chain dispatch happens only when the layout state equals 5,
         * no layout or measure is pending, and the node is active and placed.
         * needsPositionDispatch is cleared and children are visited even when the chain is
         * skipped.
         */
        @JvmStatic
        fun dispatchPositioned(node: LayoutTreeNode) {
            val state = node.layoutDelegate
            var index = 0
            if (state.layoutState == 5 && !state.layoutPending && !state.measurePending && !node.isDeactivated && node.isPlaced()) {
                var current: ChainNode? = node.nodes.head as ChainNode
                // Bit 0x100 in the aggregate mask says whether any node from here to the end has
                // the position capability. When the head lacks it, the whole chain is skipped. The
                // not-null assertion means the chain must have a head.
                if ((current!!.aggregateChildKinds and 0x100) != 0) {
                    while (current != null) {
                        if ((current.kinds and 0x100) != 0) {
                            var target: ChainNode? = current
                            var stack: NodeVector? = null
                            while (target != null) {
                                if (target is PositionAwareNode) {
                                    target.onPositioned(Utilities.requireCoordinator(target, 256))
                                } else if ((target.kinds and 0x100) != 0 && target is DelegatingChainNode) {
                                    var delegate = target.delegate
                                    var count = 0
                                    while (delegate != null) {
                                        if ((delegate.kinds and 0x100) != 0) {
                                            if (++count == 1) {
                                                target = delegate
                                            } else {
                                                if (stack == null) {
                                                    stack = NodeVector(arrayOfNulls<ChainNode>(16))
                                                }
                                                if (target != null) {
                                                    stack.add(target)
                                                    target = null
                                                }
                                                stack.add(delegate)
                                            }
                                        }
                                        delegate = delegate.child
                                    }
                                    if (count == 1) {
                                        continue
                                    }
                                }
                                // Takes the next pending delegate from the stack, or null when
                                // none remain, which ends this node's walk.
                                target = Utilities.popNode(stack)
                            }
                        }
                        // Stops as soon as no later node carries the bit, so the rest of the chain
                        // is not scanned.
                        if ((current.aggregateChildKinds and 0x100) == 0) {
                            break
                        }
                        current = current.child
                    }
                }
            }
            node.needsPositionDispatch = false
            val children = node.children()
            val size = children.size
            if (size > 0) {
                val content = children.content
                do {
                    dispatchPositioned(content[index] as LayoutTreeNode)
                } while (++index < size)
            }
        }
    }
}

/*
 * Wraps one target object with a numeric type tag and routes many unrelated callback and helper
 * interfaces to it. These cover keyboard shortcut mapping, upkeep of a vector of pointer nodes,
 * analytics session tracking, billing and login results, WebVTT cues read from MP4 boxes, protobuf
 * field writing, and memory-cache lookup and key building for image loads. Each constructor fixes
 * the target, and each method casts it to the one type it expects, so a method works only on a
 * wrapper built by the matching constructor; any other call fails with ClassCastException. The
 * protobuf constructor registers this wrapper as the stream's writer, so nested messages are
 * written back through these methods.
 */
package io.sumi.griddiary

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.ResultReceiver
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.ProxyBillingActivityV2
import io.sentry.vendor.gson.stream.try_
import io.sumi.griddiary.activity.JournalEditActivity
import io.sumi.griddiary.activity.LoginActivity
import io.sumi.griddiary.activity.TemplateEditActivity
import io.sumi.griddiary.activity.TemplateListActivity
import io.sumi.gridkit.activity.PhotoGalleryActivity
import io.sumi.gridkit.activity.SyncInfoActivity
import java.io.File
import java.nio.charset.Charset
import java.util.ArrayList
import java.util.Collections
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.regex.Pattern

class MultiTargetWrapper : FileExportListener, KeyEventMapper, CueParser, ActionClickListener, VoidSuccessListener,
    ItemSelectionListener, MenuClickListener, ResultsListener,
    LoginResultListener, SourceDecoder, ChildRemovalCallback, BackgroundTask, CacheKeyProvider, ActivityResultListener {

    /**
     * Tag set by every constructor. It is read only by onActionClick and toString; the first
     * constructor also uses it to pick the target.
     */
    @JvmField
    var type = 0

    /**
     * The wrapped object. It is never reassigned after construction, and each method casts it to
     * its own expected type.
     */
    @JvmField
    val target: Any?

    constructor(type: Int) {
        this.type = type
        // Tag 8 gets a pointer-node vector with 16 empty slots, tag 15 an empty insertion-ordered
        // set, and any other tag a byte reader for cue parsing.
        when (type) {
            8 -> {
                target = ObjectVector(arrayOfNulls<PointerNode>(16))
            }

            15 -> {
                target = LinkedHashSet<Any>()
            }

            else -> {
                target = ParsableBytes()
            }
        }
    }

    constructor(view: View, window: Window) {
        type = 24
        val z = KeyboardControl(view)
        // The first matching SDK threshold wins. For example, SDK 33 fails the 35 check and passes
        // the 30 check, so it gets InsetsControllerApi30. Below 23 the legacy controller is used.
        val sdk = Build.VERSION.SDK_INT
        this.target = when {
            sdk >= 35 -> InsetsControllerApi35(window, z)
            sdk >= 30 -> InsetsControllerApi30(window, z)
            sdk >= 26 -> InsetsControllerApi26(window, z)
            sdk >= 23 -> InsetsControllerApi23(window, z)
            else -> InsetsControllerLegacy(window, z)
        }
    }

    /**
     * Delegates to the three-argument constructor with EmptyModelExtras.INSTANCE, so both paths
     * end with tag 23 and a ModelProviderImpl target.
     */
    constructor(v: ModelStore, s: ModelFactory) : this(v, s, EmptyModelExtras.INSTANCE)

    constructor(holder: TargetHolder) {
        type = 13
        target = holder.target as HeldTarget
    }

    /**
     * Only the loader core is kept; the RequestChecker argument is not stored.
     */
    constructor(oj: ImageLoaderCore, y: RequestChecker) {
        type = 6
        target = oj
    }

    constructor(qm: ProtoOutputStream?) {
        type = 28
        val utf8: Charset = ProtoInternal.UTF_8
        // A null stream is rejected before any field is set, with the message "output".
        if (qm == null) {
            throw NullPointerException("output")
        }
        target = qm
        // Registers this wrapper as the stream's writer, so writeMessage and writeGroup can hand
        // the schema qm.writer and have nested fields come back through these methods.
        qm.writer = this
    }

    /**
     * The FrameLayout argument is not stored; only the LinearLayout becomes the target.
     */
    constructor(layout: FrameLayout, target: LinearLayout) {
        this.type = 22
        this.target = target
    }

    constructor(v: ModelStore, s: ModelFactory, m: ModelExtras) {
        type = 23
        target = ModelProviderImpl(v, s, m)
    }

    /**
     * Generic form for every tag not covered by a dedicated constructor. The caller must pass a
     * target whose type matches the methods it will call.
     */
    constructor(target: Any?, type: Int) {
        this.type = type
        this.target = target
    }

    override fun mapKeyEvent(event: KeyEvent): Int {
        // Shift+Ctrl is tested before Ctrl alone, so a chord with both keys never reaches the
        // Ctrl-only table. Alt is consulted only when neither Ctrl nor Shift is held.
        val cmd = if (event.isShiftPressed && event.isCtrlPressed) {
            KeyConversions.keyOf(event.keyCode).let {
                when {
                    KeyEquality.equal(it, KeyConstants.DirectionLeft) -> 35
                    KeyEquality.equal(it, KeyConstants.DirectionRight) -> 36
                    KeyEquality.equal(it, KeyConstants.DirectionUp) -> 38
                    KeyEquality.equal(it, KeyConstants.DirectionDown) -> 37
                    else -> 0
                }
            }
        } else if (event.isCtrlPressed) {
            KeyConversions.keyOf(event.keyCode).let {
                when {
                    KeyEquality.equal(it, KeyConstants.DirectionLeft) -> 4
                    KeyEquality.equal(it, KeyConstants.DirectionRight) -> 3
                    KeyEquality.equal(it, KeyConstants.DirectionUp) -> 6
                    KeyEquality.equal(it, KeyConstants.DirectionDown) -> 5
                    KeyEquality.equal(it, KeyConstants.H) -> 20
                    KeyEquality.equal(it, KeyConstants.Delete) -> 23
                    KeyEquality.equal(it, KeyConstants.Backspace) -> 22
                    KeyEquality.equal(it, KeyConstants.Backslash) -> 43
                    else -> 0
                }
            }
        } else if (event.isShiftPressed) {
            KeyConversions.keyOf(event.keyCode).let {
                when {
                    KeyEquality.equal(it, KeyConstants.MoveHome) -> 41
                    KeyEquality.equal(it, KeyConstants.MoveEnd) -> 42
                    else -> 0
                }
            }
        } else if (event.isAltPressed) {
            KeyConversions.keyOf(event.keyCode).let {
                when {
                    KeyEquality.equal(it, KeyConstants.Backspace) -> 24
                    KeyEquality.equal(it, KeyConstants.Delete) -> 25
                    else -> 0
                }
            }
        } else {
            // With no modifier held no shortcut applies, and the 0 result forces the fallback
            // mapper.
            0
        }
        // Fall back to the default mapping when no shortcut matched.
        return if (cmd == 0) {
            (target as FallbackKeyMapper).mapKeyEvent(event)
        } else {
            cmd
        }
    }

    // Every child receives the event; the result is true if any of them handled it.
    fun handleAll(l: PointerChanges, d: ParentCoordinates, jr: PointerEventState, z: Boolean): Boolean {
        val vector = target as ObjectVector
        var result = false
        // The size is read once before the loop. The do-while runs only when count > 0, so an
        // empty vector returns false without touching content.
        val count = vector.size
        if (count > 0) {
            val mutableList = vector.content
            var index = 0
            do {
                val refView = mutableList[index] as PointerNode
                // The result is ORed across children rather than short-circuited, so a true from
                // an early child does not stop later dispatches.
                if (refView.dispatchEvent(l, d, jr, z)) {
                    result = true
                }
            } while (++index < count)
        }
        return result
    }

    override fun reset() {}

    override fun onFileComplete(dataFile: File) {
        val fileWriter = target as PdfExportEmitter
        fileWriter.onFileReady(dataFile)
        fileWriter.onComplete()
    }

    /**
     * Walks the vector by index. A detached node is cancelled and removed, and the index is not
     * advanced, so the element shifted into that slot is checked next. For example, with [A
     * detached, B], A is removed and B, now at slot 0, is examined with i still 0.
     */
    fun removeInactive() {
        var i = 0
        while (true) {
            val list = target as ObjectVector
            if (i >= list.size) {
                break
            }
            val sViewModelStore = list.content[i] as PointerNode
            if (!sViewModelStore.modifierNode.isAttached) {
                // Cancel is dispatched before the node leaves the vector, while it is still
                // reachable by index.
                sViewModelStore.dispatchCancel()
                list.removeAt(i)
            } else {
                i++
                sViewModelStore.removeDetachedNodes()
            }
        }
    }

    /**
     * The timeout check runs against l before lastActivityTime is overwritten with l. A timeout
     * only raises the startNewSession flag and notifies the session controller; the session itself
     * starts in the last step.
     */
    fun trackEvent(l: Long, forceSplit: Boolean) {
        val manager = target as SessionTracker
        manager.checkOnWorkerThread()
        manager.checkInitialized()
        if (manager.prefs().isSessionTimedOut(l)) {
            manager.prefs().startNewSession.set(true)
            (manager.service as MeasurementService).sessionController().onNewSession()
        }
        manager.prefs().lastActivityTime.set(l)
        // This also picks up a flag left set earlier, for example by checkForeground when the app
        // was not in the foreground.
        if (manager.prefs().startNewSession.get()) {
            startSession(l)
        }
    }

    fun startSession(l: Long) {
        val manager = target as SessionTracker
        manager.checkOnWorkerThread()
        val service = manager.service as MeasurementService
        // Returns before any preference is written, so a disabled service leaves lastActivityTime
        // and the startNewSession flag untouched.
        if (!service.isEnabled()) return
        manager.prefs().lastActivityTime.set(l)
        val elapsedRealtime = SystemClock.elapsedRealtime()
        manager.logger().verbose.logValue(elapsedRealtime, "Session started, time")
        // The session id is the timestamp in whole seconds, by integer division. For example, l =
        // 5_250 gives 5.
        val l2 = l / 1000
        manager.analytics().setUserProperty(l, l2, "auto", "_sid")
        manager.prefs().sessionId.set(l2)
        // Clears the flag so later trackEvent calls do not start another session until a timeout
        // sets it again.
        manager.prefs().startNewSession.set(false)
        val bundle = Bundle()
        bundle.putLong("_sid", l2)
        manager.analytics().logEvent(l, bundle, "auto", "_s")
        val extendLong = manager.prefs().referrer.get()
        // The referrer event is logged only when the stored referrer is non-empty.
        if (!TextUtils.isEmpty(extendLong)) {
            manager.analytics().logEvent(
                l,
                Bundles.ofString("_ffr", extendLong),
                "auto",
                "_ssr"
            )
        }
    }

    fun checkForeground() {
        (target as SessionTracker).let {
            it.checkOnWorkerThread()
            // If the session has timed out but the process is not in the foreground, the flag
            // stays set. The next trackEvent then starts the session.
            if (it.prefs().isSessionTimedOut(System.currentTimeMillis())) {
                it.prefs().startNewSession.set(true)
                val runningAppProcessInfo = ActivityManager.RunningAppProcessInfo()
                ActivityManager.getMyMemoryState(runningAppProcessInfo)
                // 100 is IMPORTANCE_FOREGROUND.
                if (runningAppProcessInfo.importance == 100) {
                    it.logger().verbose.log("Detected application was in foreground")
                    startSession(System.currentTimeMillis())
                }
            }
        }
    }

    /**
     * Mirrors onFileComplete: the error is reported first, then completion, so the emitter always
     * receives onComplete on both paths.
     */
    override fun onPdfExportFailed() {
        val rx = RuntimeException("PDF export failed")
        val fileWriter = target as PdfExportEmitter
        fileWriter.onError(rx)
        fileWriter.onComplete()
    }

    override fun onVoidResult(v: Any?) {
        (target as PendingCall).owner.let {
            (it as CallOwner).listener.onFinished()
        }
    }

    override fun onResult(value: Any?) {
        val result = value as ActivityResultData

        (target as ProxyBillingActivityV2).let {
            val data: Intent? = result.data
            // The response code is parsed from the result intent, which may be null, and is
            // forwarded with the intent extras to the receiver, if one is set.
            val cmd = BillingUtils.resultFromIntent(data, "ProxyBillingActivityV2").responseCode
            val receiver: ResultReceiver? = it.default__2
            receiver?.send(cmd, data?.extras)
            val resultCode = result.resultCode
            // A warning is logged unless resultCode is -1 and the response code is 0 at the same
            // time. The activity is finished in every case.
            if (resultCode != -1 || cmd != 0) {
                BillingUtils.logWarning(
                    "ProxyBillingActivityV2",
                    "Alternative billing only dialog finished with resultCode $resultCode and billing's responseCode: $cmd"
                )
            }
            it.finish()
        }
    }

    override fun onActionClick() {
        val target = this.target
        // Tag 0 expects a View target; every other tag expects a TemplateListActivity.
        when (type) {
            0 -> {
                val view = target as View
                JournalEditActivity.RESOURCE_IDS
                val context: Context = view.context
                val intent: Intent? = JournalIntents.build(context, null)
                // When no intent can be built, nothing is started.
                if (intent != null) {
                    view.context.startActivity(intent)
                }
            }
            else -> {
                TemplateEditActivity.REQUEST_CODE
                val templateListActivity = target as TemplateListActivity
                val intent = TemplateIntents.build(templateListActivity, null, false)
                templateListActivity.startActivity(intent)
            }
        }
    }

    override fun onItemSelected(h: SelectedItem) {
        (target as SelectionHandler).onItemSelected(h)
    }

    override fun onMenuItemClick(item: MenuItem) {
        (target as PhotoGalleryActivity).onOptionsItemSelected(item)
    }

    override fun onLoginResult(result: LoginResult) {
        val loginActivity = target as LoginActivity
        // The result is not handled on the calling thread. It is wrapped in a LoginResultTask and
        // run on the activity's UI thread.
        loginActivity.runOnUiThread(LoginResultTask(result, loginActivity))
    }

    override fun run() {
        val context = target as SyncInfoActivity
        // The pending flag is cleared only after runNow returns. If runNow throws, it stays set.
        SyncScheduler.getInstance(context).runNow()
        SyncFlags.pending = false
    }

    fun onAudioSinkError(e: Exception) {
        MediaLog.error("MediaCodecAudioRenderer", "Audio sink error", e)
        val eventDispatcher = (target as MediaAudioRenderer).eventDispatcher
        // The dispatcher's own target is treated as a possibly null Handler. When it is null, the
        // error is only logged and no DispatcherTask is posted.
        val handler = eventDispatcher.target as Handler?
        if (handler != null) {
            handler.post(DispatcherTask(eventDispatcher, e, 4))
        }
    }

    fun removeChildAt(index: Int) {
        val recyclerView = target as RecyclerView
        val childAt = recyclerView.getChildAt(index)
        // The per-child calls run only when a child exists at the index, but removeViewAt is
        // called either way.
        if (childAt != null) {
            recyclerView.native__2(childAt)
            childAt.clearAnimation()
        }
        recyclerView.removeViewAt(index)
    }

    /**
     * Synchronized on this wrapper, so removals through it are serialized. Removing a route that
     * is not in the set changes nothing.
     */
    @Synchronized
    fun removeRoute(route: ConnectionRoute) {
        (target as LinkedHashSet<ConnectionRoute>).remove(route)
    }

    fun removeExpired(jr: PointerEventState) {
        val vector = target as ObjectVector
        var size = vector.size
        // Iterates from the last index down to 0, so removing an element never shifts one that has
        // not yet been visited.
        while (--size >= 0) {
            val refView = vector.content[size] as PointerNode
            if (refView.pointerIds.size == 0) {
                vector.removeAt(size)
            }
        }
    }

    fun getViewModel(a: ClassRef): BaseModel {
        val canonicalName = a.qualifiedName()
        // A class without a qualified name fails require with IllegalArgumentException. For a
        // class a.b.NoteModel the key becomes
        // "androidx.lifecycle.ViewModelProvider.DefaultKey:a.b.NoteModel".
        require(!(canonicalName == null)) { "Local and anonymous classes can not be ViewModels" }
        val key = "androidx.lifecycle.ViewModelProvider.DefaultKey:${canonicalName}"
        return (target as ModelProviderImpl).get(a, key)
    }

    override fun createSource(parentIndex: Int, userInput: ByteArray, uIntLimit: Int): DecodedData {
        // parentIndex is not used. This wrapper is passed along with the input and the limit.
        return CommonUtils.decode(this, userInput, uIntLimit)
    }

    @Throws(try_::class)
    fun writeMapEntry(fieldNumber: Int, value: ByteStringValue) {
        // Writes the tag, then a length prefix equal to value.size(), then size bytes starting at
        // value.offset(). For a 5-byte value at offset 3, the length is 5 and bytes 3 through 7
        // follow.
        val qm = target as ProtoOutputStream
        qm.writeTag(fieldNumber, 2)
        qm.writeUInt32NoTag(value.size())
        val offset = value.offset()
        val size = value.size()
        qm.writeLazy(offset, value.bytes, size)
    }

    @Throws(try_::class)
    fun writeMessage(fieldNumber: Int, value: Any, schema: MessageSchema) {
        value as ProtoMessage
        val qm = target as ProtoOutputStream
        qm.writeTag(fieldNumber, 2)
        // The body's length is computed and written before the body itself, because the prefix
        // must precede the bytes it measures.
        qm.writeUInt32NoTag(value.serializedSize(schema))
        schema.writeTo(value, qm.writer)
    }

    @Throws(try_::class)
    fun writeGroup(fieldNumber: Int, value: Any, schema: MessageSchema) {
        value as ProtoMessage
        val qm = target as ProtoOutputStream
        // Unlike writeMessage, no length is written. Instead the body is bracketed by two tags
        // that share the field number.
        qm.writeTag(fieldNumber, 3)
        schema.writeTo(value, qm.writer)
        qm.writeTag(fieldNumber, 4)
    }

    @Throws(try_::class)
    fun writeInt32(fieldNumber: Int, value: Int) {
        (target as ProtoOutputStream).writeInt32(fieldNumber, value)
    }

    override fun setResults(datas: ArrayList<Any?>) {
        (target as ResultHolder).let { vm ->
            vm.items.clear()
            vm.items.addAll(datas)
            // Clears and refills the items first, then posts UpdateTask, so the update sees the
            // complete new list rather than a mix of old and new.
            vm.mainHandler().post(UpdateTask(vm, 4))
        }
    }

    @Throws(try_::class)
    fun writeInt64(fieldNumber: Int, value: Long) {
        (target as ProtoOutputStream).writeUInt64(fieldNumber, value)
    }

    @Throws(try_::class)
    fun writeVarInt64(fieldNumber: Int, value: Long) {
        (target as ProtoOutputStream).writeUInt64(fieldNumber, value)
    }

    @Throws(try_::class)
    fun writeBool(fieldNumber: Int, value: Boolean) {
        val qm = (target as ProtoOutputStream)
        qm.writeTag(fieldNumber, 0)
        // After the tag, a single byte is written: 1 for true, 0 for false.
        qm.writeByte(if (value) 1.toByte() else 0.toByte())
    }

    /**
     * Works like writeSignedInt on 64 bits. For example, -1 gives (-1 shr 63) = -1 and (-1 shl 1)
     * = -2, and their xor is 1, while 1 maps to 2.
     */
    @Throws(try_::class)
    fun writeSInt64(fieldNumber: Int, value: Long) {
        // ZigZag encoding
        (target as ProtoOutputStream).writeUInt64(fieldNumber, (value shr 63) xor (value shl 1))
    }

    @Throws(try_::class)
    fun writeUInt64(fieldNumber: Int, value: Long) {
        (target as ProtoOutputStream).writeUInt64(fieldNumber, value)
    }

    /**
     * shr is an arithmetic shift, so (value shr 31) is all ones for negatives and zero otherwise.
     * For example, -3 gives -1 xor -6 = 5, and 2 gives 0 xor 4 = 4, so small magnitudes stay
     * small.
     */
    @Throws(try_::class)
    fun writeSignedInt(fieldNumber: Int, value: Int) {
        // ZigZag encoding
        (target as ProtoOutputStream).writeUInt32(fieldNumber, (value shr 31) xor (value shl 1))
    }

    /**
     * The parameter order is value then fieldNumber, the reverse of the other writers. The raw bit
     * pattern is written, so 1.0f is sent as 0x3F800000.
     */
    @Throws(try_::class)
    fun writeFloat(value: Float, fieldNumber: Int) {
        val qm = (target as ProtoOutputStream)
        qm.writeFixed32(fieldNumber, java.lang.Float.floatToRawIntBits(value))
    }

    @Throws(try_::class)
    fun writeDouble(fieldNumber: Int, value: Double) {
        val qm = (target as ProtoOutputStream)
        // Raw bits are used, so NaN payloads and the sign of zero are written as they are.
        qm.writeFixed64(fieldNumber, java.lang.Double.doubleToRawLongBits(value))
    }

    @Throws(try_::class)
    fun writeEnum(fieldNumber: Int, value: Int) {
        (target as ProtoOutputStream).writeInt32(fieldNumber, value)
    }

    @Throws(try_::class)
    fun writeUInt32(fieldNumber: Int, value: Int) {
        (target as ProtoOutputStream).writeUInt32(fieldNumber, value)
    }

    @Throws(try_::class)
    fun writeUInt32Field(fieldNumber: Int, value: Int) {
        (target as ProtoOutputStream).writeUInt32(fieldNumber, value)
    }

    override fun parseWebvttCues(data: ByteArray, position: Int, offset: Int, aj: OutputOptions, ai: CuesConsumer) {
        (target as ParsableBytes).let {
            // The reader is reset with position + offset and data, then moved to position, so
            // parsing starts at position.
            it.reset(position + offset, data)
            it.setPosition(position)

            val aN = ArrayList<Any?>()
            while (it.bytesLeft() > 0) {
                // Each top-level box needs an 8-byte header: a size followed by a type.
                ParseChecks.checkCondition("Incomplete Mp4Webvtt Top Level box header found.", it.bytesLeft() >= 8)
                val boxSize = it.readInt()
                // 'vttc' box
                if (it.readInt() == 1987343459) {
                    // The box size includes its 8-byte header, so only boxSize - 8 bytes of
                    // children remain. Each child consumes 8 header bytes plus its payload.
                    var remaining = boxSize - 8
                    var text: CharSequence? = null
                    var builder: CueBuilder? = null
                    while (remaining > 0) {
                        ParseChecks.checkCondition("Incomplete vtt cue box header found.", remaining >= 8)
                        val childSize = it.readInt()
                        val childType = it.readInt()
                        remaining -= 8
                        val payloadSize = childSize - 8
                        val sdkInt = MediaUtil.SDK_INT
                        // Decodes the payload as UTF-8 without advancing the reader. The skipBytes
                        // that follows is what moves past it.
                        val payload = String(
                            it.data,
                            it.position,
                            payloadSize, TextCharsets.UTF_8
                        )
                        it.skipBytes(payloadSize)
                        remaining -= payloadSize
                        // 'sttg' holds the cue settings, 'payl' the cue text.
                        if (childType == 1937011815) {
                            val builder2 = CueInfoBuilder()
                            WebvttCueParsing.parseCueSettings(payload, builder2)
                            builder = builder2.toCueBuilder()
                        } else if (childType == 1885436268) {
                            text = WebvttCueParsing.parseCueText(null,
                                payload.trim { c -> c <= ' ' }, Collections.emptyList())
                        }
                    }
                    // A cue box without a payload child still yields a cue, with empty text.
                    if (text == null) {
                        text = ""
                    }
                    val cue: SubtitleCue
                    if (builder != null) {
                        builder.text = text
                        cue = builder.build()
                    } else {
                        val pattern: Pattern = WebvttCueParsing.cuePattern
                        val rVar = CueInfoBuilder()
                        rVar.text = text
                        cue = rVar.toCueBuilder().build()
                    }
                    aN.add(cue)
                } else {
                    // A non-cue box is skipped whole. For example, boxSize 20 skips the 12 bytes
                    // after its header.
                    it.skipBytes(boxSize - 8)
                }
            }
            // All cues are delivered in one call, in box order, after the whole range has been
            // read.
            ai.accept(TimedCues(aN, -9223372036854775807L, -9223372036854775807L))
        }
    }

    @Throws(try_::class)
    fun writeFixed64(fieldNumber: Int, value: Long) {
        (target as ProtoOutputStream).writeFixed64(fieldNumber, value)
    }

    @Throws(try_::class)
    fun writeFixed32(fieldNumber: Int, value: Int) {
        (target as ProtoOutputStream).writeFixed32(fieldNumber, value)
    }

    fun findCachedResult(
        xt: ImageLoadRequest,
        r: MemoryCacheKey,
        la: TargetSize,
        ls: ScaleMode
    ): MemoryCacheValue? {
        // When memory-cache reads are disabled, the method returns null before touching either
        // cache.
        if (!xt.memoryCachePolicy.readEnabled) return null

        val refView = (target as ImageLoaderCore).memoryCacheLazy.value as CacheStore?

        var ar: MemoryCacheValue? = null

        // The strong cache is tried first. The weak cache is consulted only on a miss, and only
        // under the weak cache's own lock.
        if (refView != null) {
            ar = refView.strongCache.get(r)
            if (ar == null) {
                val weakCache = refView.weakCache
                synchronized(weakCache) {
                    val list = (weakCache.cache as LinkedHashMap<Any?, Any?>)[r] as ArrayList<*>?
                    if (list != null) {
                        val size = list.size
                        // The first entry whose bitmap has not been cleared wins. Entries with
                        // cleared references are skipped, not removed.
                        for (i in 0 until size) {
                            val entry = list[i] as WeakEntry
                            val bitmap = entry.bitmapRef.get() as Bitmap?
                            val candidate = if (bitmap != null) MemoryCacheValue(bitmap, entry.extras) else null
                            if (candidate != null) {
                                ar = candidate
                                break
                            }
                        }
                        // The counter is read before it is incremented, so cleanUp runs once its
                        // value reaches 10. It advances only when the key has a weak-cache list.
                        if (weakCache.operationsSinceCleanUp++ >= 10) {
                            weakCache.cleanUp()
                        }
                    }
                }
            }
        }

        // Check if the cached result is usable.
        val cached = ar
        if (cached != null) {
            val bitmap = cached.bitmap
            val config = bitmap.config
            val isValid = run check@{
                // A missing bitmap config is treated as ARGB_8888. A config the request rejects
                // makes the entry unusable.
                if (RequestChecker.isConfigValid(xt, config ?: Bitmap.Config.ARGB_8888)) {
                    val isSampled = (cached.extras["coil#is_sampled"] as? Boolean) ?: false
                    // For an original-size request, only an unsampled bitmap qualifies.
                    if (la == TargetSize.ORIGINAL) {
                        !isSampled
                    } else {
                        // When the key records the size its transformations were built for, only
                        // an exact string match with the target size qualifies.
                        val cachedSize = r.extras["coil#transformation_size"] as String?
                        if (cachedSize != null) {
                            cachedSize == la.toString()
                        } else {
                            val width = bitmap.width
                            val height = bitmap.height
                            val widthDimension = la.width
                            // A dimension that is not a pixel dimension becomes Int.MAX_VALUE,
                            // which the exact-size branch treats as unbounded.
                            val dstWidth = if (widthDimension is PixelDimension) widthDimension.px else Int.MAX_VALUE
                            val heightDimension = la.height
                            val dstHeight = if (heightDimension is PixelDimension) heightDimension.px else Int.MAX_VALUE
                            val multiplier = SizeMath.multiplier(width, height, dstWidth, dstHeight, ls)
                            val allowInexactSize = RequestOptions.allowInexactSize(xt)
                            if (allowInexactSize) {
                                val downsample = NumberUtils.clampMultiplier(multiplier)
                                // With inexact sizes allowed, one dimension within 1 px after
                                // scaling is enough. For example, a clamped multiplier of 0.5 on a
                                // 200-wide bitmap gives 100, which matches a 100 px target width.
                                if (Math.abs(dstWidth - width * downsample) <= 1.0
                                    || Math.abs(dstHeight - downsample * height) <= 1.0
                                ) {
                                    return@check true
                                }
                            } else if ((dstWidth == Int.MIN_VALUE || dstWidth == Int.MAX_VALUE
                                        || Math.abs(dstWidth - width) <= 1) && (dstHeight == Int.MIN_VALUE
                                        || dstHeight == Int.MAX_VALUE || Math.abs(dstHeight - height) <= 1)
                            ) {
                                return@check true
                            }
                            // This is the last check: rejected if scaling is needed while inexact
                            // sizes are not allowed, or if enlarging would be needed for a bitmap
                            // that was already sampled.
                            !(multiplier != 1.0 && !allowInexactSize || multiplier > 1.0 && isSampled)
                        }
                    }
                } else {
                    false
                }
            }
            if (isValid) return cached
        }

        return null
    }

    fun resolveCacheKey(xt: ImageLoadRequest, obj: Any, p: LoadOptions, y: LoadEventListener): MemoryCacheKey? {
        // Use the cache key provided by the request.
        val key = xt.memoryCacheKey
        if (key != null) return key
        // Return null if no keyer produces a key for the data.
        val keyer = (target as ImageLoaderCore).components.keyers
            .firstNotNullOfOrNull {
                val candidate = it as KeyerEntry
                if ((candidate.target as Class<*>).isAssignableFrom(obj.javaClass)) {
                    (candidate.type as CacheKeyer<Any>).key(obj, p)
                } else {
                    null
                }
            } ?: return null
        // Collect the parameters that contribute to the memory cache key.
        val extraValues: Map<*, *> = xt.parameters.entryMap.let { tags ->
            if (tags.isEmpty()) {
                EmptyMapHolder.INSTANCE
            } else {
                val values = LinkedHashMap<Any?, Any?>()
                for ((k, v) in tags) {
                    val extra = (v as ParameterEntry).memoryCacheKey
                    if (extra != null) {
                        values[k] = extra
                    }
                }
                values
            }
        }
        return xt.transformations.let { transformations ->
        if (transformations.isNotEmpty() || extraValues.isNotEmpty()) {
            val htMap = MapUtils.mutableCopy(extraValues)
            // Transformations:
            if (transformations.isNotEmpty()) {
                // Each transformation adds an entry under a key built by concatIndex from its
                // index and the prefix.
                transformations.forEachIndexed { i, t ->
                    htMap[CommonUtils.concatIndex(i, "coil#transformation_")] = (t as ImageTransformation).getCacheKey()
                }
                // The target size is recorded only when transformations exist. findCachedResult
                // compares this entry against the requested size.
                htMap["coil#transformation_size"] = p.size.toString()
            }
            MemoryCacheKey(keyer, htMap)
        } else {
            // When there are neither transformations nor contributing parameters, the key carries
            // no extras.
            MemoryCacheKey(keyer)
        }
        }
    }

    override fun toString(): String {
        when(type) {
            // Only tag 18 appends the fragment. Every other tag gets the default text.
            18 -> return "${super.toString()}{fragment=${(target as FragmentRef)}}"
        }
        return super.toString()
    }

    companion object {
        // Builds a success result for an image served from the memory cache.
        @JvmStatic
        fun newResult(
            tj: InterceptorChain,
            xt: ImageLoadRequest,
            r: MemoryCacheKey,
            ar: MemoryCacheValue
        ): ImageSuccessResult {
            val bitmap = ar.bitmap
            val resources: Resources = xt.context.resources
            // The drawable uses the request context's resources, so density handling follows that
            // context.
            val drawable = BitmapDrawable(resources, bitmap)
            val source = ImageDataSource.MEMORY_CACHE
            val extras = ar.extras
            // A missing disk-cache key defaults to null and a missing sampled flag to false.
            val diskCacheKey = extras["coil#disk_cache_key"] as? String
            val isSampled = (extras["coil#is_sampled"] as? Boolean) ?: false
            val validConfigs: Array<Bitmap.Config> = BitmapConfigs.VALID_CONFIGS
            val isPlaceholderCached = tj is InterceptorChain && tj.placeholderCached
            // The data source is always reported as the memory cache, because this result is built
            // only from a cached value.
            return ImageSuccessResult(drawable, xt, source, r, diskCacheKey, isSampled, isPlaceholderCached)
        }
    }
}

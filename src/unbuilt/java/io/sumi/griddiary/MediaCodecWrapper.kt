/*
 * Adapts a MediaCodec to the MediaCodecWrapper2 interface in asynchronous mode. configureAndStart
 * registers a MediaCodecCallback on its own handler thread, which gathers buffer indices, formats
 * and errors that the dequeue methods later pop under the callback's lock. Queue, parameter and
 * flush calls also go to an InputBufferQueue delegate. state moves from 0 to 1 on start and to 2
 * on release. Two other constructors reuse the same fields: one as a priority-guarded slot for a
 * suspend job, the other as a table of values chosen by country.
 */
package io.sumi.griddiary

import android.content.Context
import android.media.MediaCodec
import android.media.MediaCrypto
import android.media.MediaFormat
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.os.Trace
import android.telephony.TelephonyManager
import android.view.Surface
import java.nio.ByteBuffer
import java.util.Locale

class MediaCodecWrapper : MediaCodecWrapper2 {
    /**
     * Holds the MediaCodec, a ConnectionCallbacksAdapter or the application Context, depending on
     * the constructor; each method casts it to the type it expects.
     */
    @JvmField
    val codec: Any?

    @JvmField
    val callbackState: Any

    /**
     * For the codec, 0 means created, 1 means started by configureAndStart and 2 means released;
     * for the job slot, it holds the current job's priority token.
     */
    @JvmField
    var state: Int = 0

    @JvmField
    var codecDelegate: Any? = null

    /**
     * For the codec, this becomes true once MediaCodec.release has run, so the codec is released
     * only once; for the job slot, it says whether a job with an equal token may replace the
     * current one.
     */
    @JvmField
    var released: Boolean = false

    constructor(codec: MediaCodec, handlerThread: HandlerThread, eventLogger: InputBufferQueue) {
        this.codec = codec
        // The callback only receives the handler thread here; configureAndStart starts that thread
        // later.
        this.callbackState = MediaCodecCallback(handlerThread)
        this.codecDelegate = eventLogger
        this.state = 0
    }

    constructor(singleRunner: ConnectionCallbacksAdapter, initialValue: Boolean) {
        this.codec = singleRunner
        this.released = initialValue
        this.callbackState = CardSurface.createCallbackState()
        this.state = 0
        this.codecDelegate = null
    }

    constructor(context: Context?) {
        this.codec = context?.applicationContext
        // A null context gives a null manager and country ISO, so the default locale's country is
        // used.
        val telephonyManager: TelephonyManager? = context?.getSystemService("phone") as TelephonyManager?
        val networkCountryIso: String? = telephonyManager?.networkCountryIso
        // Prefer the network country, fall back to the default locale's country
        val country: String = if (!networkCountryIso.isNullOrEmpty()) {
            AsciiCase.toUpperCase(networkCountryIso)
        } else {
            AsciiCase.toUpperCase(Locale.getDefault().country)
        }
        // The code reads six entries from the returned indices, one for each table below;
        // indices[0] feeds both key 2 and key 7.
        val indices = CountryTracks.indexFor(country)
        val map = HashMap<Int, Long>(8)
        map.put(0, 1000000L)
        map.put(2, CountryTracks.audioDefaultBitrateTable.get(indices[0]) as Long)
        map.put(3, CountryTracks.videoDefaultBitrateTable.get(indices[1]) as Long)
        map.put(4, CountryTracks.imageDefaultBitrateTable.get(indices[2]) as Long)
        map.put(5, CountryTracks.textDefaultBitrateTable.get(indices[3]) as Long)
        map.put(10, CountryTracks.floatingPredictionStrategyDefaultBitrateTable.get(indices[4]) as Long)
        map.put(9, CountryTracks.metadataDefaultBitrateTable.get(indices[5]) as Long)
        map.put(7, CountryTracks.audioDefaultBitrateTable.get(indices[0]) as Long)
        this.callbackState = map
        this.state = 2000
        this.codecDelegate = Clock4.SYSTEM
        this.released = true
    }

    override fun setVideoScalingMode(mode: Int) {
        (codec as MediaCodec).setVideoScalingMode(mode)
    }

    override fun getInputBuffer(index: Int): ByteBuffer? {
        return (codec as MediaCodec).getInputBuffer(index)
    }

    override fun setOutputSurface(surface: Surface) {
        (codec as MediaCodec).setOutputSurface(surface)
    }

    /**
     * The listener is stored under the lock that the callback thread also takes; the method always
     * returns true.
     */
    override fun setCallback(listener: AsyncCallback): Boolean {
        val callbackState: MediaCodecCallback = callbackState as MediaCodecCallback
        synchronized(callbackState.lock) {
            callbackState.listener = listener
            return true
        }
    }

    /**
     * Rendered-frame events reach a FrameRenderedListener built from this wrapper and item, and
     * are delivered on the given handler.
     */
    override fun setOnFrameRenderedListener(item: Item, handler: Handler) {
        (codec as MediaCodec).setOnFrameRenderedListener(
            FrameRenderedListener(this, item, 0),
            handler
        )
    }

    // Replaces the running job only if it is inactive, has a lower priority,
    // or has the same priority while equal priorities may cancel each other.
    suspend fun drainSuspending(token: Int, scope: Scoped): Boolean {
        // In the job-slot constructor, callbackState is this mutex; it makes the token check and
        // the swap one step with respect to closeSuspending.
        val mutex = callbackState as SuspendMutex
        mutex.lock(null)
        try {
            val previous = codecDelegate as Scoped?
            if (previous != null && previous.isActive()) {
                // For example, with state 5 a running job blocks token 3 and blocks token 5 unless
                // released is true, but token 7 replaces it.
                if (state >= token && (state != token || !released)) {
                    return false
                }
            }

            // The old job is cancelled and joined before the new one is stored, so two stored jobs
            // never overlap; when there is no previous job, both calls are skipped.
            previous?.cancel(RunnerCancellationException(codec as ConnectionCallbacksAdapter))
            previous?.join()
            codecDelegate = scope
            state = token
            return true
        } finally {
            mutex.unlock(null)
        }
    }

    suspend fun closeSuspending(scope: Scoped) {
        val mutex = callbackState as SuspendMutex
        mutex.lock(null)
        try {
            // Identity check: only the job still stored clears the slot, so a job that was already
            // replaced leaves its successor in place.
            if (scope === codecDelegate as Scoped?) {
                codecDelegate = null
            }
        } finally {
            mutex.unlock(null)
        }
    }

    /**
     * Releases the output buffer so it renders at the given timestamp.
     */
    override fun setPresentationTime(index: Int, inAt: Long) {
        (codec as MediaCodec).releaseOutputBuffer(index, inAt)
    }

    override fun setParameters(param: Bundle) {
        (codecDelegate as InputBufferQueue).saveState(param)
    }

    /**
     * Secure input is recorded on the InputBufferQueue delegate, not passed straight to the codec.
     */
    override fun queueSecureInputBuffer(index: Int, info: SampleCryptoInfo, offset: Long, size: Int) {
        (codecDelegate as InputBufferQueue).recordEvent(index, info, offset, size)
    }

    /**
     * Plain input is likewise recorded on the InputBufferQueue delegate.
     */
    override fun queueInputBuffer(index: Int, offset: Int, size: Int, flags: Long) {
        (codecDelegate as InputBufferQueue).recordSample(index, offset, size, flags)
    }

    override fun release() {
        try {
            // Only a started codec has a running queue and callback thread to stop; setting
            // stopped makes later dequeues return -1.
            if (state == 1) {
                (codecDelegate as InputBufferQueue).shutdown()
                val callbackState: MediaCodecCallback = callbackState as MediaCodecCallback
                synchronized(callbackState.lock) {
                    callbackState.stopped = true
                    callbackState.handlerThread.quit()
                    callbackState.onStopped()
                }
            }
            state = 2
        } finally {
            // The finally block releases the codec even if shutdown throws, and the released flag
            // stops a second release call from releasing it again.
            if (!released) {
                try {
                    val sdkInt = PlatformInfo.sdkInt
                    // stop runs before release only on SDK 30 through 32; the inner finally still
                    // releases the codec if stop throws.
                    if (sdkInt >= 30 && sdkInt < 33) {
                        (codec as MediaCodec).stop()
                    }
                } finally {
                    (codec as MediaCodec).release()
                    released = true
                }
            }
        }
    }

    override fun dequeueInputBufferIndex(): Int {
        (codecDelegate as InputBufferQueue).reset()
        val callbackState: MediaCodecCallback = callbackState as MediaCodecCallback
        synchronized(callbackState.lock) {
            // Errors stored by the callback thread are rethrown here in the order illegal state,
            // codec, crypto, and each is cleared so it is thrown only once.
            var pendingIllegalState: IllegalStateException? = callbackState.pendingIllegalState
            if (pendingIllegalState != null) {
                callbackState.pendingIllegalState = null
                throw pendingIllegalState
            }
            val pendingCodecException: MediaCodec.CodecException? = callbackState.pendingCodecException
            if (pendingCodecException != null) {
                callbackState.pendingCodecException = null
                throw pendingCodecException
            }
            val pendingCryptoException: MediaCodec.CryptoException? = callbackState.pendingCryptoException
            if (pendingCryptoException != null) {
                callbackState.pendingCryptoException = null
                throw pendingCryptoException
            }
            var index: Int = -1
            // -1 means no buffer: while a flush is pending or after a stop, queued indices are
            // held back.
            if (callbackState.pendingFlushCount > 0L || callbackState.stopped) {
                return index
            }
            val inputIndices: IntRingBuffer = callbackState.inputIndices
            if (inputIndices.head == inputIndices.tail) {
                return index
            }
            val popFirst: Int = inputIndices.values[inputIndices.head]
            // Ring-buffer pop; the mask wraps head, e.g. head 15 with mask 15 becomes (15 + 1) and
            // 15 = 0.
            inputIndices.head = inputIndices.head + 1 and inputIndices.mask
            return popFirst
        }
    }

    override fun dequeueOutputBufferIndex(callbacks: MediaCodec.BufferInfo): Int {
        (codecDelegate as InputBufferQueue).reset()
        val callbackState: MediaCodecCallback = callbackState as MediaCodecCallback
        synchronized(callbackState.lock) {
            val pendingIllegalState: IllegalStateException? = callbackState.pendingIllegalState
            if (pendingIllegalState != null) {
                callbackState.pendingIllegalState = null
                throw pendingIllegalState
            }
            val pendingCodecException: MediaCodec.CodecException? = callbackState.pendingCodecException
            if (pendingCodecException != null) {
                callbackState.pendingCodecException = null
                throw pendingCodecException
            }
            val pendingCryptoException: MediaCodec.CryptoException? = callbackState.pendingCryptoException
            if (pendingCryptoException != null) {
                callbackState.pendingCryptoException = null
                throw pendingCryptoException
            }
            var index: Int = -1
            if (callbackState.pendingFlushCount > 0L || callbackState.stopped) {
                return index
            }
            val outputIndices: IntRingBuffer = callbackState.outputIndices
            if (outputIndices.head == outputIndices.tail) {
                return index
            }
            index = outputIndices.values[outputIndices.head]
            outputIndices.head = outputIndices.head + 1 and outputIndices.mask
            // Each non-negative index has a BufferInfo queued in the same order, and its fields
            // are copied into the caller's info.
            if (index >= 0) {
                StateChecks.checkFormat(callbackState.outputFormat)
                val info: MediaCodec.BufferInfo = callbackState.bufferInfos.remove() as MediaCodec.BufferInfo
                callbacks.set(
                    info.offset,
                    info.size,
                    info.presentationTimeUs,
                    info.flags
                )
            } else if (index == -2) {
                // A format change precedes the buffers that use it
                callbackState.outputFormat = callbackState.formats.remove() as MediaFormat
            }
            // Other negative codes are returned to the caller unchanged.
            return index
        }
    }

    override fun getOutputBuffer(i: Int): ByteBuffer? {
        return (codec as MediaCodec).getOutputBuffer(i)
    }

    override fun getOutputFormat(): MediaFormat {
        val formatObject: MediaCodecCallback = callbackState as MediaCodecCallback
        // Throws IllegalStateException until a dequeue has taken a format from the queue.
        synchronized(formatObject.lock) { return formatObject.outputFormat ?: throw IllegalStateException() }
    }

    override fun flush() {
        (codecDelegate as InputBufferQueue).flush()
        (codec as MediaCodec).flush()
        val callbackState: MediaCodecCallback = callbackState as MediaCodecCallback
        synchronized(callbackState.lock) {
            // While pendingFlushCount is above zero, both dequeue methods return -1, so indices
            // queued before the flush are not handed out.
            callbackState.pendingFlushCount += 1L
            val handler: Handler = callbackState.handler
            // Posting to the callback thread's handler makes this run after any callbacks already
            // queued there.
            handler.post(io.sentry.CaseTaskRunnable(callbackState, 12))
        }
        (codec as MediaCodec).start()
    }

    override fun releaseOutputBufferWithRender(index: Int, render: Boolean) {
        (codec as MediaCodec).releaseOutputBuffer(index, render)
    }

    companion object {
        @JvmStatic
        fun configureAndStart(
            wrapper: MediaCodecWrapper,
            format: MediaFormat,
            surface: Surface?,
            crypto: MediaCrypto?,
            flags: Int
        ) {
            val callbackState = wrapper.callbackState as MediaCodecCallback
            // A non-null handler means the wrapper is already configured, so this can succeed only
            // once per wrapper.
            StateChecks.checkState(callbackState.handler == null)
            val handlerThread: HandlerThread = callbackState.handlerThread
            handlerThread.start()
            val handler = Handler(handlerThread.looper)
            val mediaCodec: MediaCodec = wrapper.codec as MediaCodec
            // The callback is set before configure, as MediaCodec requires for asynchronous mode,
            // and it runs on the new thread.
            mediaCodec.setCallback(callbackState, handler)
            callbackState.handler = handler
            Trace.beginSection("configureCodec")
            mediaCodec.configure(format, surface, crypto, flags)
            Trace.endSection()
            (wrapper.codecDelegate as InputBufferQueue).start()
            Trace.beginSection("startCodec")
            mediaCodec.start()
            Trace.endSection()
            // state 1 is what lets release shut down the queue and the callback thread.
            wrapper.state = 1
        }

        @JvmStatic
        fun trackTypeName(trackType: Int, trackName: String): String {
            val stringBuilder: StringBuilder = StringBuilder(trackName)
            // For example, type 1 with name "x" gives "xAudio", and type 3 gives "xUnknown(3)".
            if (trackType == 1) {
                stringBuilder.append("Audio")
            } else if (trackType == 2) {
                stringBuilder.append("Video")
            } else {
                stringBuilder.append("Unknown(")
                stringBuilder.append(trackType)
                stringBuilder.append(")")
            }
            return stringBuilder.toString()
        }
    }
}

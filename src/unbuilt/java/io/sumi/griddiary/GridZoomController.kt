/*
 * Ties a waiting coroutine to a zoomState and also implements SourceText by forwarding size and
 * unit conversions to that same object. start suspends the caller and keeps its continuation and a
 * LoadPhase. runWithDelay can fail that stored continuation at once if the timeout is not
 * positive. Otherwise it runs a block beside a ZoomDelayBlock job launched in the zoomState's
 * scope and cancels that job when the block ends. When this controller is resumed, it leaves the
 * zoomState's pendingWaiters under their lock and passes the result on to completion.
 */
package io.sumi.griddiary

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.suspendCancellableCoroutine

class GridZoomController(
    val zoomState: PointerInputProcessor,
    val completion: Task,
) : SourceText, Continuation<Any?> {

    /**
     * Set by start. While it is still null, a non-positive timeout in runWithDelay fails nothing.
     */
    var resumeContinuation: Task? = null
    /**
     * This is the same object as zoomState, and the conversion overrides read from it.
     */
    val zoomModel: PointerInputProcessor = this.zoomState
    var dispatcher: LoadPhase = LoadPhase.Main

    /**
     * The delay job is cancelled in finally, so it stops whether the block returns or throws.
     */
    suspend fun runWithDelay(timeout: Long, block: suspend GridZoomController.() -> Any?): Any? {
        // A non-positive timeout fails the pending wait right away
        if (timeout <= 0) {
            this.resumeContinuation?.resumeWith(Result.failure(FontTimeoutException(timeout)))
        }
        val delayJob = CoroutineLauncher.launch(this.zoomState.coroutineScope(), null, null, ZoomDelayBlock(timeout, this, null), 3)
        return try {
            block(this)
        } finally {
            delayJob.cancel(JobCancelCause.DEFAULT)
        }
    }

    suspend fun start(loadPhase: LoadPhase): Any? = suspendCancellableCoroutine { cancellableContinuation ->
        this.dispatcher = loadPhase
        this.resumeContinuation = cancellableContinuation as Task
    }

    fun getSnapshot(): LayoutResult = VersionChecker.stateOf(this.zoomState).layoutResult

    /**
     * Returns the offset that centres the current size inside the layout's pixel extent. timestamp
     * holds the width in its upper 32 bits and the height in its lower 32. For example, a layout
     * width of 500 and a current width of 300 give x = 100. A current size larger than the layout
     * is clamped to 0.
     */
    fun getCenterPoint(): Long {
        val state = VersionChecker.stateOf(this.zoomState)
        val pixel = LocaleSets.toPxSize(state.layoutResult.getPackedExtent(), this.zoomState)
        val timestamp = this.zoomState.timestamp
        val currentWidth = (timestamp shr 32).toInt()
        val currentHeight = (timestamp and 0xFFFFFFFFL).toInt()
        val sizeWidth = SizeMath.getWidth(pixel)
        val sizeHeight = SizeMath.getHeight(pixel)
        return PackedOffsetUtils.pack(
            maxOf(0.0f, sizeWidth - currentWidth) / 2.0f,
            maxOf(0.0f, sizeHeight - currentHeight) / 2.0f
        )
    }

    override val context: CoroutineContext
        get() = DefaultDispatcher.defaultContext

    override fun resumeWith(result: Result<Any?>) {
        // The waiter is removed under the pendingWaiters lock before completion resumes, so the
        // caller continues only after this controller has left that collection.
        synchronized(this.zoomState.pendingWaiters) {
            this.zoomState.pendingWaiters.removeWaiter(this)
        }
        this.completion.resumeWith(result)
    }

    /**
     * Turns a FontTimeoutException from runWithDelay into a null result; other exceptions
     * propagate.
     */
    suspend fun observe(timeout: Long, block: suspend GridZoomController.() -> Any?): Any? {
        return try {
            runWithDelay(timeout, block)
        } catch (take: FontTimeoutException) {
            null
        }
    }

    /**
     * Each override below delegates to zoomModel, directly or through LocaleSets and HashUtil, and
     * keeps no state of its own.
     */
    override fun getCellWidth(): Float = this.zoomModel.getFontScale()

    override fun getCellHeight(): Float = this.zoomModel.getDensity()

    override fun getColumnWidth(i: Int): Float = this.zoomModel.toDp(i)

    /**
     * scaleHeight and divideByHeight multiply and divide by the same density: density 2 turns 10
     * into 20, and 20 back into 10.
     */
    override fun scaleHeight(f: Float): Float = this.zoomModel.getDensity() * f

    override fun getRowIndex(value: Long): Int = this.zoomModel.roundSpToPx(value)

    override fun columnAt(f: Float): Int = LocaleSets.roundToPx(this.zoomModel, f)

    override fun getCellRange(i: Int): Long = this.zoomModel.dpIntToPacked(i)

    override fun toLocal(value: Long): Long = LocaleSets.toPxSize(value, this.zoomModel)

    override fun toCell(f: Float): Long = this.zoomModel.dpToPackedSize(f)

    override fun getRowOffset(value: Long): Float = HashUtil.convert(value, this.zoomModel)

    override fun divideByHeight(f: Float): Float = f / this.zoomModel.getDensity()

    override fun toPixel(value: Long): Long = LocaleSets.convertOffset(value, this.zoomModel)

    override fun getCellX(value: Long): Float = LocaleSets.toPx(value, this.zoomModel)
}

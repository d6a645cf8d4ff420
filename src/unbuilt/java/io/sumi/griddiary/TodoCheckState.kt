package io.sumi.griddiary

import kotlin.coroutines.coroutineContext
import kotlin.math.abs

class TodoCheckState {

    @JvmField
    var lastFrameTimeNanos: Long

    @JvmField
    val todoIcon: Any

    @JvmField
    var value: Any

    @JvmField
    var velocity: Float = 0.0F

    @JvmField
    var isRunning: Boolean = false

    constructor(lastFrameTimeNanos: Long, todoIcon: Painter, todoDoneIcon: Painter, velocity: Float = 14f, isRunning: Boolean) {
        this.lastFrameTimeNanos = lastFrameTimeNanos;
        this.todoIcon = todoIcon;
        this.value = todoDoneIcon;
        this.velocity = velocity;
        this.isRunning = isRunning;
    }

    constructor(animationSpec: AnimationSpec) {
        this.todoIcon = animationSpec.vectorize(VectorConverters.FloatConverter);
        this.lastFrameTimeNanos = Long.MIN_VALUE;
        this.value = ZERO_VALUE;
    }


    companion object {
        @JvmField
        val ZERO_VALUE = AnimationVector1D(0.0F)
    }


    // Steps frame by frame until the value settles, then snaps the rest in one last frame.
    suspend fun animateToZero(
        anim: SwitchedTask,
        checkListener: Listener
    ) {
        if (isRunning) {
            throw IllegalStateException(
                "animateToZero called while previous animation is running"
            )
        }
        // A missing scale counts as 1. A scale of 0 leaves the loop after a single frame, so the
        // final frame follows at once.
        val scale = (coroutineContext[MotionScaleKeys.KEY] as MotionDurationScale?)?.scaleFactor ?: 1.0F
        isRunning = true
        try {
            while (abs(velocity) >= 0.01f) {
                FrameClocks.frameClockOf(coroutineContext).withFrameNanos(AnimationFrameStep(this, scale, anim))
                checkListener.invoke()
                if (scale == 0.0F) {
                    break
                }
            }
            // Runs when the velocity fell below 0.01 without reaching exactly 0, or when a zero
            // scale broke the loop early.
            if (abs(velocity) != 0.0F) {
                FrameClocks.frameClockOf(coroutineContext).withFrameNanos(FrameLambda(6, this, anim))
                checkListener.invoke()
            }
        } finally {
            lastFrameTimeNanos = Long.MIN_VALUE
            value = ZERO_VALUE
            isRunning = false
        }
    }

}

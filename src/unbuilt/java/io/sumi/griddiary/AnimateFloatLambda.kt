/*
 * Animates the ValueAnimatable to 1f if targetValue is true and to 0f otherwise, then runs
 * onFinished.
 */
package io.sumi.griddiary

public class AnimateFloatLambda(val animatable: ValueAnimatable, val targetValue: Boolean, val animationSpec: MotionSpec, val onFinished: () -> Unit) {
    suspend fun run() {
        val targetVal = if (targetValue) 1f else 0f
        animatable.animateTo(targetVal, animationSpec)
        onFinished()
    }
}

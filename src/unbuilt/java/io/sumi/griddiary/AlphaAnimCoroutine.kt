/*
 * Animates the value toward 1.0 when the flag is true, otherwise toward 0.8, using the given spec.
 */
package io.sumi.griddiary

private suspend fun animate(
    argument: AnimatedValue,
    argument2: Boolean,
    argument3: MotionSpec
) {
    val value = if (argument2) 1.0f else 0.8f
    argument.animateTowards(value, argument3)
}

package io.sumi.griddiary

/**
 * Runs the animation along the current orientation and writes the
 * resulting value back into [target], keeping the other axis.
 */
suspend fun ScrollScope.scrollAnimationCoroutine(
    scrollState: ScrollState,
    target: ScrollTarget,
    syncDelay: Long
) {
    val sender = ScrollAnimation(scrollState, this)
    // The start offset is captured before the animation runs, so the result is applied relative to
    // where the scroll began.
    val startOffset = target.offset
    return scrollState.animationFlow.animate(
        sender,
        scrollState.toPixels(
            if (scrollState.orientation == Orientation.Horizontal) AnimationSpec.horizontal(syncDelay)
            else AnimationSpec.vertical(
                syncDelay
            )
        )
    ).let {
        val value = scrollState.toPixels(it)
        // Only the axis of the current orientation is replaced; the other coordinate keeps the
        // value it had at the start.
        target.offset =
            if (scrollState.orientation == Orientation.Horizontal) {
                AnimationSpec.scrollOffset(
                    startOffset,
                    value
                )
            } else AnimationSpec.scrollOffset(startOffset, y = value)
    }
}

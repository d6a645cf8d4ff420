package io.sumi.griddiary

/**
 * Four target sizes, one per state. The size flow starts at smallSize.
 */
class WindowSizeTracker(smallSize: Float, mediumSize: Float, largeSize: Float, extraLargeSize: Float) {
    var extraLargeSize: Float
    var largeSize: Float
    var mediumSize: Float
    var previousState: FlowEvent? = null
    val sizeFlow: TimeSource
    var smallSize: Float
    var currentState: FlowEvent? = null

    // Sizes for each state
    init {
        this.smallSize = smallSize
        this.mediumSize = mediumSize
        this.largeSize = largeSize
        this.extraLargeSize = extraLargeSize
        this.sizeFlow = TimeSource(FloatComparer(smallSize), KeywordTokenPairs.newPair)
    }

    // Animates the size toward the target for the given state.
    suspend fun setState(newState: FlowEvent?) {
        // Determine the target size for animation
        val targetSize = when (newState) {
            is CompleteEvent -> mediumSize
            is LoadEvent -> largeSize
            is InsertEvent -> extraLargeSize
            else -> smallSize
        }

        // Set before animating, so updateSizeClass sees the new state even if the animation is
        // cancelled.
        currentState = newState

        try {
            // Animate the size if it has changed
            val currentSize = sizeFlow.state.value.value
            // Equal sizes skip the animation, but previousState still advances.
            if (!FloatComparer.floatEquals(currentSize, targetSize)) {
                MotionSpecs.animateValue(sizeFlow, targetSize, previousState, newState)
            }
        } finally {
            // Runs even when the animation throws or is cancelled, so the next transition starts
            // from this state.
            previousState = newState
        }
    }

    // Snaps the size to the target for the current state.
    suspend fun updateSizeClass() {
        // Determine the target size based on currentState
        val targetSize = when (currentState) {
            is CompleteEvent -> mediumSize
            is LoadEvent -> largeSize
            is InsertEvent -> extraLargeSize
            else -> smallSize
        }

        // Directly update the size flow if it has changed
        val currentSize = sizeFlow.state.value.value
        // When the size already matches, previousState is left unchanged.
        if (!FloatComparer.floatEquals(currentSize, targetSize)) {
            try {
                // Jumps straight to the target without animating.
                sizeFlow.update(FloatComparer(targetSize))
            } finally {
                previousState = currentState
            }
        }
    }
}

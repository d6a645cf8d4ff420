package io.sumi.griddiary

// Lets the dispatcher take its share before and after the controller's own pass.
suspend fun MotionController.delayedSum(available: PackedValue): PackedValue {
    // The dispatcher takes its share first; what remains goes to perform.
    val before = dispatcher.dispatchBefore(available)
    val remaining = available.combine(before)
    val left = perform(remaining)
    // After sees what is left over plus what perform reported.
    val after = dispatcher.dispatchAfter(remaining.combine(left), left)
    // Result is the total of all three shares combined onto the available amount.
    return available.combine(left.combine(after))
}

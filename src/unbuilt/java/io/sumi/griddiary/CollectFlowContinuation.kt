package io.sumi.griddiary

import kotlinx.coroutines.CoroutineScope

/**
 * Builds a coroutine block that collects the values read from [pool] into a [ValueCollector].
 * [task] is closed once collection ends, also when it fails.
 */
internal fun collectFlowContinuation(
    task: PaintStyle,
    pool: ValueHolder,
    target: UpdateTarget,
    decoder: ThresholdDecoder,
    consumer: ValueConsumer,
): suspend CoroutineScope.() -> Unit = {
    try {
        val pipe = ValueReader(pool, 1)
        val stream = Lazies.toFlow(pipe)
        val collector = ValueCollector(task, target, decoder, consumer, 1)
        // Suspends until the stream ends or fails.
        stream.collect(collector)
    } finally {
        // Runs on normal completion, on a thrown error and on cancellation, so the task is closed
        // however collection ends.
        FileNames.closeSource(task)
    }
}

package io.sumi.griddiary

/**
 * Builds a block that ignores its arguments and waits for [task].
 */
internal fun <T> awaitOnCompletion(task: PendingWork): suspend (T, Throwable) -> Unit = { _, _ ->
    task.await()
}

/**
 * Builds a block that ignores the flag and returns what its source yields.
 */
internal fun awaitSource(): suspend (AwaitableSource, Boolean) -> Any? = { source, _ ->
    source.await()
}

/*
 * Coroutine body that hands the target and source to ProcessLoop.run, and whose Nothing type means
 * it never returns normally.
 */
package io.sumi.griddiary

import kotlinx.coroutines.CoroutineScope

class ProcessCoroutine(@JvmField val this_: ProcessTarget, @JvmField val source: ProcessSource) : suspend (CoroutineScope) -> Nothing {
override suspend fun invoke(scope: CoroutineScope): Nothing {
ProcessLoop.run(this_, source)
}
}

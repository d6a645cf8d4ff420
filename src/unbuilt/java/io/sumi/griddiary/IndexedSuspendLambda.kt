/*
 * Runs as a suspending task: it first initializes the registry with the scope and context, then
 * processes each id in array order, calling step() again for every id, so an empty array only
 * initializes.
 */
package io.sumi.griddiary

import android.content.Context

class IndexedSuspendLambda(
    private val registry: Registry,
    private val appContext: Context,
    private val ids: IntArray
) : suspend (TaskScope) -> Unit {

    override suspend fun invoke(scope: TaskScope) {
        Registry.initialize(registry, scope, appContext)
        ids.forEach {
            registry.step().process(appContext, it)
        }
    }
}

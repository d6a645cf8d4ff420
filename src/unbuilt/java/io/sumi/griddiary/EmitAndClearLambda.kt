/*
 * Emits the value stored in the shared ArgBinding to the collector, mapping the null marker back
 * to null, then resets the binding to plain null.
 */
package io.sumi.griddiary

class EmitAndClearLambda(
    private val collector: SuspendFunction2,
    private val state: ArgBinding,
) : suspend () -> Unit {

    override suspend fun invoke() {
        // The held value uses a marker object in place of null
        val originalState = state.value
        collector.emit(if (originalState === Source2.nullMarker) null else originalState)
        // Reset after emitting; plain null here is distinct from the null marker.
        state.value = null
    }

}

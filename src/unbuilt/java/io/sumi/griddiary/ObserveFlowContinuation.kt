/*
 * Maps owner's imageState through ResultMapperCoroutine and collects the resulting flow into an
 * UpdateStateReference for owner.
 */
package io.sumi.griddiary

suspend fun observeFlow(owner: ImageStateHolder) {
    val flow = CoroutineSupport.transformFlow(owner.imageState, ResultMapperCoroutine(owner))
    val collector = UpdateStateReference(owner, 1)
    flow.collect(collector)
    return Unit
}

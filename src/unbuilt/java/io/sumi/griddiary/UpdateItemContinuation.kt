/*
 * Bundles the style receiver and every update argument into one UpdateItemBlock, then runs it on
 * the background dispatcher and suspends until it finishes.
 */
package io.sumi.griddiary

import kotlinx.coroutines.withContext

suspend fun NavBarStyle.updateItemContinuation(
    fileInfo: AuthSubtlePreference,
    ratio: Float,
    label: String,
    target: UpdateTarget,
    firstHolder: ValueHolder,
    onDone: () -> Unit,
    secondHolder: ValueHolder,
) {
    val updateItemBlock = UpdateItemBlock(
        this,
        fileInfo,
        ratio,
        label,
        target,
        firstHolder,
        onDone,
        secondHolder,
    )
    withContext(AppDispatchers.background, updateItemBlock)
}

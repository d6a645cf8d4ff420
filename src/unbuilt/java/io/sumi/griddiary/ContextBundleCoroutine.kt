/*
 * Initializes the registry, then collects the current step's flow into a collector built from the
 * context, position and arguments, unless that step is idle.
 */
package io.sumi.griddiary

import android.content.Context
import android.os.Bundle

suspend fun runContextBundle(scope: CoroutineScope2, registry: Registry, context: Context, position: Int, arguments: Bundle?) {
    registry.initialize(scope, context)
    val selectedStep = registry.currentStep()
    // Nothing is collected while the step is idle
    if (selectedStep.state is Idle) return
    val collector = ContextBundleCollector(context, WidgetScope(position), 
    selectedStep, 
    arguments, 
    SessionCoroutine(3, null, arguments),
    null
    )
    // The function suspends here until collecting the step's flow ends.
    selectedStep.flow.collect(collector)
}

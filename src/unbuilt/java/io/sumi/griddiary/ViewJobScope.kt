/*
 * Runs input-request collection as a ScopedTask inside an existing scope, exposing that scope's
 * context as its own while keeping the view and input service alongside.
 */
package io.sumi.griddiary

import android.view.View
import java.util.concurrent.atomic.AtomicReference

class ViewJobScope(
    val view: View,
    val flow: InputService,
    val scope: CoroutineScope2
) : CoroutineScope2 {
    /**
     * Starts null and is passed into every ScopedTask that collect builds, so successive calls
     * share it.
     */
    val pending = AtomicReference<Any?>(null)

    override val coroutineContext: Callback3
        get() = scope.coroutineContext

    suspend fun collect(request: InputRequest<*>) {
        ScopeBuilders.withScope(
            ScopedTask(
                SwitchLambda(3, request, this),
                pending,
                SessionBlock(this, null),
                null
            )
        )
    }
}

/*
 * A suspending wrapper that hands the URI and the input event to the controller's manager.
 */
package io.sumi.griddiary

import android.net.Uri
import android.view.InputEvent

internal suspend fun InputEventController.inputEventCoroutine(uri: Uri, event: InputEvent) {
    manager.registerSource(uri, event)
}

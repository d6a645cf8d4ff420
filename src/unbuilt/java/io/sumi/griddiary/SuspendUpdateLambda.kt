/*
 * Sets the controller's scope to receivedValue, then runs block with its dragHandler.
 */
package io.sumi.griddiary

suspend fun ScrollableController.updateScope(receivedValue: ControlScope, block: suspend (DragHandler) -> Unit) {
    scope = receivedValue
    block.invoke(dragHandler)
}

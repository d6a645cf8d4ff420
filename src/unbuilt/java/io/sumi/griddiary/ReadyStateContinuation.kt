/*
 * Runs a ReadyStateBlock built from the source and holder through runScoped.
 */
package io.sumi.griddiary

suspend fun readyStateContinuation(source: ReadyStateSource, holder: PickerCallback) {
    runScoped(ReadyStateBlock(source, holder))
}

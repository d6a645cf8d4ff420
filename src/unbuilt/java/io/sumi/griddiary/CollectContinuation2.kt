/*
 * Collects this SaveTarget into the collector by wrapping it in a FlowEmitter.
 */
package io.sumi.griddiary

suspend fun SaveTarget.collectContinuation2(collector: EmitterScope) {
    this.collect(FlowEmitter(collector, 2))
}

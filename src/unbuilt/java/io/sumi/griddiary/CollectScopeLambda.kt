/*
 * Passes each InputScope to ScopeEmitter.emitIn together with a CollectBlock made for the owner
 * node.
 */
package io.sumi.griddiary

public class CollectScopeLambda(val owner: GestureNode) {
    suspend operator fun invoke(it: InputScope) {
        return ScopeEmitter.emitIn(it, CollectBlock(owner, null))
    }
}

/*
 * Serves as a traversal callback whose step is chosen by kind, and every visit shares one
 * BooleanHolder. Kind 0 sets the flag once an enabled ScrollContainerNode is met and then returns
 * false. Kind 1 skips the subtrees of children that are not included. Any other kind clears the
 * flag and cancels at the first matching target.
 */
package io.sumi.griddiary

public class TraversalVisitor(@JvmField val flag: BooleanHolder, @JvmField val kind: Int) : (Any?) -> Any? {

    /**
     * The secondary constructor always makes a kind 1 instance.
     */
    public constructor(root: TraversalRoot, node: ChildNode, flag: BooleanHolder) : this(flag, 1)

    // kind selects which visit step this instance performs
    override fun invoke(o: Any?): Any? {
        return when (kind) {
            0 -> visitStartRequest(o as TraversalNode)
            1 -> supportCheckStartNode(o as ChildNode)
            else -> visitEndRequest(o as TraversalTarget)
        }
    }

    public fun visitStartRequest(instance: TraversalNode): Boolean {
        if (!flag.value) {
            // The cast throws if the node is not a ScrollContainerNode, and once the flag is true
            // it is never reset by this step.
            flag.value = (instance as ScrollContainerNode).enabled
        }
        return !flag.value
    }

    public fun supportCheckStartNode(childSemanticsNode: ChildNode): TraversalAction {
        return if (childSemanticsNode.included) {
            flag.value = flag.value
            TraversalAction.ContinueTraversal
        } else {
            TraversalAction.SkipSubtreeAndContinueTraversal
        }
    }

    public fun visitEndRequest(instance: TraversalTarget): TraversalAction {
        return if (instance.matches) {
            // Clearing the flag before cancelling means a match always leaves the shared flag
            // false.
            flag.value = false
            TraversalAction.CancelTraversal
        } else {
            TraversalAction.ContinueTraversal
        }
    }
}

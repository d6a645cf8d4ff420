/*
 * Runs a bring-into-view request as a two-state suspend state machine. On first entry it checks
 * attachment, picks a responder and passes it the node's chain and the SwitchedTask action. If the
 * responder suspends, the marker is returned and a later resume lands in state 1.
 */
package io.sumi.griddiary

class BringIntoViewSuspend(
    val node: ScrollResponderNode,
    val action: SwitchedTask,
    c: ContinuationRef?
) : SuspendFunctionRef(2, c),
    PairFunction {

    /**
     * Resume point: 0 before the responder call, 1 after it; any other value means resume ran
     * before invoke.
     */
    var label = 0
    override fun create(`object`: Any?, continuation: ContinuationRef?): ContinuationRef {
        return BringIntoViewSuspend(
            node,
            action, continuation
        )
    }

    /**
     * Builds a fresh instance bound to the given continuation and starts it with UnitValue, so
     * each call runs from state 0 instead of reusing this object's label.
     */
    override fun invoke(o1: Any?, o2: Any?): Any? {
        return (create(
            o1 as WorkScope?,
            o2 as ContinuationRef?
        ) as BringIntoViewSuspend)
            .invokeSuspend(
                UnitValue
            )
    }

    override fun invokeSuspend(`object`: Any?): Any? {
        val suspended: Any = SuspendMarker.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                ResultChecks.rethrowFailure(`object`)
                // If either the node or its parent is detached, nothing is requested and the
                // function completes with UnitValue at once.
                if (node.isAttached && node.parent.isAttached) {
                    // Use the nearest responder ancestor, or a default responder for this node.
                    val parent: Interceptor =
                        ComposeInvoker.find(
                            node,
                            ScrollResponderNode.key
                        ) as Interceptor? ?: ScrollIntoViewResponder(node)
                    val relocationRequest: Chain =
                        VersionChecker.findChain(node)
                    // Set before calling intercept so that a resume after suspension lands in
                    // state 1 and does not repeat the request.
                    label = 1
                    if (parent.intercept(relocationRequest, action, this) ===
                        suspended
                    ) {
                        return suspended
                    }
                }
            }

            1 -> {
                ResultChecks.rethrowFailure(`object`)
            }

            else -> {
                throw IllegalStateException(
                    "call to 'resume' before 'invoke' with coroutine"
                )
            }
        }
        return UnitValue
    }
}

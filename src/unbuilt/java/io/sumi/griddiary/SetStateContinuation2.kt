/*
 * Moves a StateMachine2 to a target value as a one-argument coroutine body and reports progress
 * through a PlayerContext. On first run it prepares the machine and resets its start time and
 * offset. It then picks a status code and writes the target into the player context, the target
 * state and the machine, and posts the status. Only one status waits in StateMachine2.settle,
 * which may suspend. Both the direct path and the resumed path end with playerContext.complete().
 */
package io.sumi.griddiary

class SetStateContinuation2(
    val stateMachine: StateMachine2,
    val target: Any,
    val playerContext: PlayerContext,
    completion: CoroutineContinuation
) : SuspendFunctionRef(1, completion), Element2 {
    var label = 0

    override fun create(completion: CoroutineContinuation): CoroutineContinuation {
        val stateMachine2: StateMachine2 = this.stateMachine
        return SetStateContinuation2(stateMachine2,
            this.target,
            this.playerContext,
            completion)
    }

    override fun invoke(p1: Any?): Any? {
        return (create(p1 as CoroutineContinuation) as SetStateContinuation2).invokeSuspend(VoidResult.VALUE)
    }

    public override fun invokeSuspend(o: Any?): Any? {
        val suspended: Any = SuspensionState.COROUTINE_SUSPENDED
        val label = this.label
        val playerContext: PlayerContext = this.playerContext
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ResultSupport.throwOnFailure(o)
        } else {
            ResultSupport.throwOnFailure(o)
            val stateMachine2: StateMachine2 = this.stateMachine
            stateMachine2.prepare()
            stateMachine2.startTime = Long.MIN_VALUE
            stateMachine2.setOffset(0.0f)
            val value: Any? = stateMachine2.currentState.value
            val obj: Any = this.target
            val equals: Boolean = obj == value
            val state: FlowState = stateMachine2.targetState
            val status: Float
            // Status is -4 if the target equals the current state's value, -5 if it equals the
            // target state's value, otherwise -3. For example, current A, target state B and
            // target B give -5.
            if (equals) {
                status = -4.0F
            } else if (obj == state.value) {
                status = -5.0F
            } else {
                status = -3.0F
            }
            playerContext.updateValue(obj)
            playerContext.updateTime(0L)
            // The comparison with targetState's value above must run before this assignment, which
            // overwrites it with the target.
            state.value = obj
            stateMachine2.setOffset(0.0f)
            stateMachine2.applyState(obj)
            playerContext.updateStatus(status)
            // Only the -3 case, where the target matched neither state, settles. Label 1 makes a
            // resumption skip straight to completion.
            if (status == -3.0f) {
                this.label = 1
                if (StateMachine2.settle(stateMachine2, this) === suspended) {
                    return suspended
                }
            }
        }
        playerContext.complete()
        return VoidResult.VALUE
    }
}

/*
 * Pointer-input suspend lambda that waits until the pointer goes up or the gesture is cancelled,
 * on the Main pass. On an up event, it consumes the change, launches PressReleaseLambda on
 * coroutineScope and passes the change position to onSuccess. On cancellation, it launches
 * PressCancelLambda and calls onEmpty with the position of the PointerChange in holder. The lambda
 * returns Unit, except when the gesture is cancelled and onEmpty is null, where it returns null.
 */
package io.sumi.griddiary

class RequestResultLambda(
    val coroutineScope: CoroutineScopeHandle,
    val onSuccess: UnaryFunction,
    val onEmpty: UnaryFunction?,
    val holder: ObjectHolder,
    val errorHandler: PressState,
    completion: ContinuationRef?
) : RestrictedLambdaBase(2, completion), BinaryFunction {

    var value: Any? = null
    var state: Int = 0

    override fun create(
        value: Any?,
        completion: ContinuationRef?
    ): ContinuationRef {
        return RequestResultLambda(
            coroutineScope,
            onSuccess,
            onEmpty,
            holder,
            errorHandler,
            completion
        ).apply {
            this.value = value
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as PointerAwaitScope, p2 as ContinuationRef) as RequestResultLambda)
            .invokeSuspend(UnitObject.INSTANCE)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        var outcome: Any? = result
        when (state) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                val scope = value as PointerAwaitScope
                state = 1
                // A null change from awaitUpOrCancel leads to the cancel branch below.
                outcome = PointerGestures.awaitUpOrCancel(scope, PointerPass.Main, this)
                if (outcome == suspended) {
                    return suspended
                }
            }

            1 -> {
                ResultChecks.throwOnFailure(result)
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine".toString())
        }

        val change = outcome as PointerChange?
        var returned: Any? = UnitObject.INSTANCE
        if (change != null) {
            // Consuming the change marks the release as handled for later handlers in the same
            // pass.
            change.consume()
            CoroutineLaunch.launchDefault(coroutineScope, null, null, PressReleaseLambda(errorHandler, null), 3)
            onSuccess.invoke(OffsetValue(change.position))
        } else {
            CoroutineLaunch.launchDefault(coroutineScope, null, null, PressCancelLambda(errorHandler, null), 3)
            // When onEmpty is set, holder must already contain a PointerChange, or the cast below
            // throws.
            if (onEmpty != null) {
                // Falls back to the last known pointer position.
                val position = (holder.element as PointerChange).position
                onEmpty.invoke(OffsetValue(position))
            } else {
                returned = null
            }
        }
        return returned
    }
}

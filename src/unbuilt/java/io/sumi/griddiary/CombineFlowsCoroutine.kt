package io.sumi.griddiary

// Reads the current values of the shared states and passes them on to combine.
internal suspend fun combineFlowsCoroutine(
    context: CombineContext,
    firstState: FlowState,
    secondState: FlowState,
    flowState: CombineTarget,
    firstValue: Any?,
    secondValue: FlowState,
    thirdValue: CombineOptions,
): Any? =
    context.combine(
        firstState.value as FirstValue?,
        secondState.value as SecondValue?,
        flowState,
        firstValue,
        secondValue.value as ThirdValue?,
        thirdValue)

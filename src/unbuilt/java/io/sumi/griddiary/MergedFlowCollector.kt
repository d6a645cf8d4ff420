package io.sumi.griddiary

suspend fun mergedFlow(
    source: SourceState,
    sharingFlow: ValueState,
    ready: ValueState,
    sharingJob: ValueState
) {
    // observe the source and handle only the latest value
    val flow = Streams.fromBlock { source }
    // collectLatest cancels handling of an older value when a newer one arrives. ready is set
    // after the value, so a reader that sees true also finds a value.
    FlowOps.collectLatest(flow) { value ->
        sharingFlow.value = value
        ready.value = true
        sharingJob.value = null
    }
}

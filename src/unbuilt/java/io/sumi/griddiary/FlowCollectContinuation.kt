package io.sumi.griddiary

suspend fun flowCollect(flow: ValueFlow, value: SendScope) {
    // Each value from the flow is forwarded to the given scope.
    flow.collect(ForwardingCollector(value, 1)) // collects into the receiving scope
}

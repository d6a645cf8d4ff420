package io.sumi.griddiary

// Wraps the block so it runs against the state's holder with the latest anchors and data.
fun runBlock(
    block: ScopeBlock,
    state: ScopedState,
): suspend (ViewState3) -> Unit = { instance ->
    block.invoke(state.holder, instance.anchors as AnchorSet, instance.data)
}

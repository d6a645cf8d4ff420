package io.sumi.griddiary

suspend fun ToggleState.toggleContinuation(value: Boolean) {
    // The StateHolder is updated only when the value differs from the current flow value.
    if (value != this.stateFlow.value as Boolean) {
        StateHolder.update(this, value, this.owner.scope())
    }
}

package io.sumi.griddiary

suspend fun ScrollController.processContinuation2(timeSource: TimeSource, target: ScrollTarget, handle: Handle2, scope: ScrollScope) {
    // The fraction is stored as the time source's scale before measure runs.
    val fraction = this.processContinuation(target)
    timeSource.scale = fraction
    timeSource.measure(this.checkLimit(handle, scope), this.SwitchedTask(timeSource, target))
}

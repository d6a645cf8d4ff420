package io.sumi.griddiary

suspend fun SharingState.whileSubscribed(
    currentCollector: CommandCollector,
    subscriptionCount: Int
) {
    // Any subscriber starts sharing immediately, with no delay.
    if (subscriptionCount > 0) {
        currentCollector.emit(StartSignal.START)
        return
    }
    // Sharing stops only after stopTimeout passes with no subscribers. A replayExpiration of 0 or
    // less clears the replay cache at once.
    Delays.delay(stopTimeout)
    if (replayExpiration <= 0) {
        currentCollector.emit(StartSignal.STOP_AND_RESET_REPLAY_CACHE) // just stop now
        return
    }
    currentCollector.emit(StartSignal.STOP) // stop but retain replay cache for a while
    Delays.delay(replayExpiration)
    currentCollector.emit(StartSignal.STOP_AND_RESET_REPLAY_CACHE)
}

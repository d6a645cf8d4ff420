package io.sumi.griddiary

suspend fun selectItem(owner: ItemSelector, scope: PointerScope) {
    val down: PointerChange = SuspendingLoops.awaitAnyMatch(scope, true, PointerPass.Initial)
    // only pointer types 3 and 4 are handled
    if (!SpanUtils.isReached(down.type, 3) && !SpanUtils.isReached(down.type, 4)) return

    // The two bounds checks read the packed width: the high 32 bits give the horizontal limit and
    // the low 32 bits the vertical one.
    fun isDownInBounds() =
        DurationValue.subtractNonZero(down.uptime) >= 0f &&
                DurationValue.subtractNonZero(down.uptime) < (scope.bounds.width shr 32).toInt() &&
                DurationValue.appendFormatted(down.uptime) >= 0f &&
                DurationValue.appendFormatted(down.uptime) < (scope.bounds.width and 0xffffffffL).toInt()

    // A down outside the bounds is watched on the main pass unless the owner asks for the initial
    // pass.
    val pass = if (owner.useInitialPass || isDownInBounds()) PointerPass.Initial else PointerPass.Main
    var pe: PointerEvent = scope.awaitFirstReady(pass)
    do {
        // the unconsumed, still pressed change of the pointer that went down
        var c = pe.changes.firstOrNull { !it.isConsumed() && FilePathUtils.isSame(it.id, down.id) && it.pressed }
        if (c != null) {
            // Once the long-press timeout has passed, the pointer is no longer treated as a
            // candidate and the loop gives up.
            if (c.timeMillis - down.timeMillis < scope.viewConfiguration().timeoutMillis()) {
                // not moved beyond the touch slop yet: keep waiting
                if (!(DurationValue.distance(DurationValue.minus(c.uptime, down.uptime)) > scope.viewConfiguration().touchSlop())) {
                    pe = scope.awaitFirstReady(pass)
                    continue
                }
            } else {
                c = null
            }
        }
        // consume the change to capture the action
        if (c != null && owner.shouldConsume()) {
            c.consume()
            pe = scope.awaitFirstReady(PointerPass.Initial)
            break
        } else return
    } while (true)
    // keep consuming the pointer while it stays pressed
    do {
        // After capture, the loop returns as soon as the pointer is released or another handler
        // consumed it.
        val c = pe.changes.firstOrNull { !it.isConsumed() && FilePathUtils.isSame(it.id, down.id) && it.pressed }
            ?: return
        c.consume()
        pe = scope.awaitFirstReady(PointerPass.Initial)
    } while (true)
}

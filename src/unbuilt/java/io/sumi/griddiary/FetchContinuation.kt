package io.sumi.griddiary

// Runs the action against this controller's current session.
fun SessionController.FetchContinuation(action: SessionCoroutine): suspend (CollectorScope) -> Unit = { scope ->
    action.invoke(session, scope)
}

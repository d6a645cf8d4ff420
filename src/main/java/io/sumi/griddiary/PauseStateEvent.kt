package io.sumi.griddiary

/** An entry page was paused or resumed. */
class PauseStateEvent(val paused: Boolean)

package io.sumi.griddiary

/** Handles the back action for a screen that offers one. */
interface BackHandler

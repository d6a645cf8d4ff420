package io.sumi.griddiary

/** A screen of the app: every activity built on BaseGridActivity. */
interface ActivityHost

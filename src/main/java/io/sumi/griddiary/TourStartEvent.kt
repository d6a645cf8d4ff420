package io.sumi.griddiary

/** Starts the guided tour on the entry page entryId. */
class TourStartEvent(val entryId: String)

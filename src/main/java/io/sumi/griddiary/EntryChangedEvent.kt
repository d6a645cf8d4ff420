package io.sumi.griddiary

/** The grids an entry page now shows. */
class EntryChangedEvent(val entryId: String, val titles: List<String>, val contents: List<String>)

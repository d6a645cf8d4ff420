package io.sumi.griddiary

/** The entry shown on the page entryId was deleted. */
class EntryDeletedEvent(val entryId: String)

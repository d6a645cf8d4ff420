package io.sumi.griddiary

/** The id of the entry on the page in view; null while its slot has no entry. */
class EntryIdChangedEvent(val entryId: String?)

package io.sumi.griddiary

/** Posted on the event bus when the entry preview asks to be shown at full width. */
class EntryShareEvent

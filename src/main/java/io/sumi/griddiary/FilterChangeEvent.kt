package io.sumi.griddiary

/** Posted on the event bus when the entry filter of the main screen changes. */
class FilterChangeEvent

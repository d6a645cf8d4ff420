package io.sumi.griddiary

/** Posted on the event bus when the tags' sort config (ItemSortConfig.TAG) has changed. */
class TagSortChangedEvent

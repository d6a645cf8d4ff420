package io.sumi.griddiary

import io.sumi.griddiary.couchbase.models.Entry

/** Asks the pages of a journal to show a slot. */
class SlotChangedEvent(@JvmField val journal: String?, @JvmField val slot: Entry.Slot)

package io.sumi.griddiary

import io.sumi.griddiary.couchbase.models.Entry

/** Asks the pages of the slot's kind to turn to the next slot. */
class NextEvent(@JvmField val slot: Entry.Slot)

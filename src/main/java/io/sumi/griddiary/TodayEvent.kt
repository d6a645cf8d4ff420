package io.sumi.griddiary

import io.sumi.griddiary.couchbase.models.Entry

/** Asks the pages of the slot's kind to turn back to the slot they opened on. */
class TodayEvent(@JvmField val slot: Entry.Slot)

package io.sumi.griddiary

import io.sumi.griddiary.types.SlotType

/** A journal's template for a kind of slot changed. */
class EntrySlotChangedEvent(val journalId: String, val slotType: SlotType)

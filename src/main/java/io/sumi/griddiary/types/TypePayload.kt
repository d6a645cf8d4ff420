package io.sumi.griddiary.types

/** What an entry sent to the Type app carries to find its way back: its id, slot and journal. */
class TypePayload(val entryId: String, val slot: Map<String, Int>, val journal: String)

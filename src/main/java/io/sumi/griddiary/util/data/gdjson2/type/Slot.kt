package io.sumi.griddiary.util.data.gdjson2.type

/**
 * The span of time an entry is written for, as the file keeps it: a year, and a month, a week or a
 * month and a day. SlotDeserializer picks the subclass from the keys present.
 */
open class Slot(val year: Int)

/*
 * Converts between the file's slot classes and the stored Entry.Slot in both directions. toCBSlot
 * tests DaySlot before MonthSlot because every DaySlot is also a MonthSlot.
 */
package io.sumi.griddiary.util.data.gdjson2.type

import io.sumi.griddiary.couchbase.models.Entry

/**
 * The span of time an entry is written for, as the file keeps it: a year, and a month, a week or a
 * month and a day. SlotDeserializer picks the subclass from the keys present.
 */
open class Slot(val year: Int) {

    /** The stored slot this one stands for. */
    fun toCBSlot(): Entry.Slot = when (this) {
        is DaySlot -> Entry.DaySlot(day, month, year)
        is MonthSlot -> Entry.MonthSlot(month, year)
        is WeekSlot -> Entry.WeekSlot(week, year)
        else -> Entry.Slot(year)
    }

    companion object {
        @JvmStatic
        fun fromCBSlot(slot: Entry.Slot): Slot {
            val month = slot.month
            val week = slot.week
            val day = slot.day
            // Week wins over month and day, and a day without a month falls through to a year
            // slot; e.g. month 3, day 14 gives DaySlot(14, 3, year).
            return when {
                week != null -> WeekSlot(week, slot.year)
                month != null && day != null -> DaySlot(day, month, slot.year)
                month != null -> MonthSlot(month, slot.year)
                else -> Slot(slot.year)
            }
        }
    }
}

/*
 * A week slot: a year slot plus its week number, beside MonthSlot.
 */
package io.sumi.griddiary.util.data.gdjson2.type

class WeekSlot(val week: Int, year: Int) : Slot(year)

/*
 * A day slot: the month slot it falls in, plus its day.
 */
package io.sumi.griddiary.util.data.gdjson2.type

class DaySlot(val day: Int, month: Int, year: Int) : MonthSlot(month, year)

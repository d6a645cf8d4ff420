/*
 * A month slot: a year slot plus its month; DaySlot builds on it.
 */
package io.sumi.griddiary.util.data.gdjson2.type

open class MonthSlot(val month: Int, year: Int) : Slot(year)

package io.sumi.griddiary.couchbase.models

import org.joda.time.DateTime

/**
 * A diary entry ("type": "Entry"): the slot of time it belongs to, its journal, and the ids of its
 * grids, tags and stickers.
 */
class Entry(properties: Map<String, Any?>) : BaseModel(properties) {
    @Suppress("UNCHECKED_CAST")
    val slot: Slot? = (properties["slot"] as? Map<String, Any?>)?.let { Slot.fromRow(it) }
    val journal: String? = stringOrNull(properties, "journal")
    val grids: List<String> = stringList(properties, "grids") ?: emptyList()
    val tags: List<String> = stringList(properties, "tags") ?: emptyList()
    val stickers: List<Any?> = properties["stickers"] as? List<Any?> ?: emptyList()

    /**
     * A span of time an entry is written for: a year, a month, a week or a day. Stored as a map of
     * "year" plus "month", "week" or "month" and "day".
     */
    open class Slot @JvmOverloads constructor(
        val year: Int,
        open val month: Int? = null,
    ) {
        open val week: Int? get() = null
        open val day: Int? get() = null

        enum class Category { DAY, WEEK, MONTH, YEAR }

        open val category: Category get() = Category.YEAR

        fun toMap(): Map<String, Int> = listOfNotNull(
            "year" to year, month?.let { "month" to it }, week?.let { "week" to it }, day?.let { "day" to it }
        ).toMap()

        override fun equals(other: Any?): Boolean =
            other is Slot && other.year == year && other.month == month && other.week == week && other.day == day

        override fun hashCode(): Int = listOf(year, month, week, day).hashCode()

        override fun toString(): String = "Slot${toMap()}"

        /** The slot's first day, at the start of that day (weeks are ISO weeks, from Monday). */
        fun toPagerDateTime(): DateTime = when {
            week != null -> DateTime(year, 1, 4, 0, 0).withWeekOfWeekyear(week!!).withDayOfWeek(1)
            else -> DateTime(year, month ?: 1, day ?: 1, 0, 0)
        }

        companion object {
            /** The slot a stored map describes ("week" before "month"); null without a year. */
            @JvmStatic
            fun fromRow(row: Map<String, Any?>): Slot? {
                val year = (row["year"] as? Number)?.toInt() ?: return null
                val month = (row["month"] as? Number)?.toInt()
                val week = (row["week"] as? Number)?.toInt()
                val day = (row["day"] as? Number)?.toInt()
                return when {
                    week != null -> WeekSlot(week, year)
                    month != null && day != null -> DaySlot(day, month, year)
                    month != null -> MonthSlot(month, year)
                    else -> Slot(year)
                }
            }
        }
    }

    open class MonthSlot @JvmOverloads constructor(month: Int, year: Int, override val day: Int? = null) :
        Slot(year, month) {
        override val month: Int get() = super.month!!
        override val category: Category get() = if (day == null) Category.MONTH else Category.DAY
    }

    class WeekSlot(override val week: Int, year: Int) : Slot(year) {
        override val category: Category get() = Category.WEEK
    }

    class DaySlot(day: Int, month: Int, year: Int) : MonthSlot(month, year, day) {
        override val day: Int get() = super.day!!
    }

    companion object {
        @JvmStatic
        fun fromRow(properties: Map<String, Any?>): Entry = Entry(properties)
    }
}

/*
 * Models a diary entry and the span of time it is written for. Entry reads its slot, journal and
 * id lists from the document map, and looks up grids and attachments in the Couchbase database for
 * summaries, photos and deletion. Slot and its subclasses stand for a year, month, week or day.
 * fromRow and toMap convert between a slot and its stored map, and the same map carries a slot
 * through a Parcel. fromDate builds the slot holding a date, and toEntryID derives the entry id:
 * journal "j" with week 10 of 2024 gives "j-2024-w10", and 5 March 2024 gives "j-2024-3-5".
 */
package io.sumi.griddiary.couchbase.models

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.couchbase.lite.Database
import io.sumi.griddiary.types.SlotType
import io.sumi.griddiary2.R
import org.joda.time.DateTime
import org.joda.time.LocalDate

/**
 * A diary entry ("type": "Entry"): the slot of time it belongs to, its journal, and the ids of its
 * grids, tags and stickers.
 */
class Entry(properties: Map<String, Any?>) : BaseModel(properties) {
    /**
     * A slot map without a numeric year leaves slot null.
     */
    @Suppress("UNCHECKED_CAST")
    val slot: Slot? = (properties["slot"] as? Map<String, Any?>)?.let { Slot.fromRow(it) }
    val journal: String? = stringOrNull(properties, "journal")
    /**
     * Non-string items are dropped, and a missing list reads as empty.
     */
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
    ) : Parcelable {
        // The base class alone is a year slot, so week and day are null unless a subclass
        // overrides them.
        open val week: Int? get() = null
        open val day: Int? get() = null

        // toSlotType indexes SlotType.values() by this ordinal, so both enums must keep the same
        // order.
        enum class Category { DAY, WEEK, MONTH, YEAR }

        open val category: Category get() = Category.YEAR

        // Null parts are left out, so March 2024 gives {year=2024, month=3}.
        fun toMap(): Map<String, Int> = listOfNotNull(
            "year" to year, month?.let { "month" to it }, week?.let { "week" to it }, day?.let { "day" to it }
        ).toMap()

        // Compares through the getters, so a MonthSlot built with a day equals the DaySlot of the
        // same date, and hashCode agrees.
        override fun equals(other: Any?): Boolean =
            other is Slot && other.year == year && other.month == month && other.week == week && other.day == day

        override fun hashCode(): Int = listOf(year, month, week, day).hashCode()

        override fun toString(): String = "Slot${toMap()}"

        /** The first day of the slot, at midnight (a week starts on its Monday). */
        fun toDateTime(): DateTime = when {
            // Today's date is only a starting point, because the week-based year, the ISO week and
            // Monday are all set, so the result never depends on the current day. A year slot
            // gives 1 January and a month slot the 1st of its month.
            week != null -> LocalDate().withWeekyear(year).withWeekOfWeekyear(week!!).withDayOfWeek(1)
            else -> LocalDate(year, month ?: 1, day ?: 1)
        }.toDateTimeAtStartOfDay()

        /** The slot as the screens name it: "5 March 2024", "Week 10, 2024", "March 2024" or "2024". */
        fun formatted(context: Context): String = when {
            // Month names follow the device's default locale.
            day != null -> toDateTime().toString("d MMMM yyyy")
            week != null -> context.getString(R.string.slot_week_of_year, week, year)
            month != null -> toDateTime().toString("MMMM yyyy")
            else -> year.toString()
        }

        override fun describeContents(): Int = 0

        /** A slot travels in a Bundle (the slot pickers' arguments) as its stored map. */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Only the map is written, and CREATOR rebuilds the subclass with fromRow from the
            // keys present.
            dest.writeMap(toMap())
        }

        /** Another name of [toDateTime], under which the pages call it. */
        fun toPagerDateTime(): DateTime = toDateTime()

        /** The kind of the slot. */
        fun toSlotType(): SlotType? = SlotType.values()[category.ordinal]

        /** The id of the entry that [journal] keeps for this slot. */
        fun toEntryID(journal: String): String = "$journal-" + listOfNotNull(
            year, month, week?.let { "w$it" }, day
        ).joinToString("-")

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Slot> {
                // The !! holds because writeToParcel always writes a year, which is all fromRow
                // needs to return a slot.
                override fun createFromParcel(source: Parcel): Slot =
                    fromRow(HashMap<String, Any?>().also { source.readMap(it, Slot::class.java.classLoader) })!!

                override fun newArray(size: Int): Array<Slot?> = arrayOfNulls(size)
            }

            /** The slot of [mode] (0 day, 1 week, 2 month, any other a year) that holds [date]. */
            @JvmStatic
            fun fromDate(date: DateTime, mode: Int): Slot = when (mode) {
                // Week slots use the ISO week-based year, so 30 December 2024 falls in week 1 of
                // 2025.
                0 -> DaySlot(date.dayOfMonth, date.monthOfYear, date.year)
                1 -> WeekSlot(date.weekOfWeekyear, date.weekyear)
                2 -> MonthSlot(date.monthOfYear, date.year)
                else -> Slot(date.year)
            }

            /** The slot a stored map describes ("week" before "month"); null without a year. */
            @JvmStatic
            fun fromRow(row: Map<String, Any?>): Slot? {
                // A year of any number type is accepted; without one, the whole slot is null.
                val year = (row["year"] as? Number)?.toInt() ?: return null
                val month = (row["month"] as? Number)?.toInt()
                val week = (row["week"] as? Number)?.toInt()
                val day = (row["day"] as? Number)?.toInt()
                return when {
                    // A week wins over month and day, and a day without a month gives a plain year
                    // slot.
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
        /**
         * The constructor always passes a month, so the !! holds and the type narrows to a
         * non-null Int.
         */
        override val month: Int get() = super.month!!
        /**
         * A MonthSlot built with a day already counts as a day slot, and DaySlot inherits this.
         */
        override val category: Category get() = if (day == null) Category.MONTH else Category.DAY
    }

    class WeekSlot(override val week: Int, year: Int) : Slot(year) {
        override val category: Category get() = Category.WEEK
    }

    class DaySlot(day: Int, month: Int, year: Int) : MonthSlot(month, year, day) {
        override val day: Int get() = super.day!!
    }

    /** The year of the entry's slot. */
    val year: Int get() = slot?.year ?: 0

    /** The text written in the entry's grids, one grid a line, blank grids left out. */
    fun getSummary(database: Database): String = grids
        .mapNotNull { database.getExistingDocument(it)?.properties?.let(Grid::fromRow) }
        .map { it.content.trim() }
        .filter { it.isNotEmpty() }
        .joinToString("\n")

    /** The photos of the entry's grids, in grid order. */
    fun getPhotos(database: Database): List<Attachment> = grids
        .mapNotNull { database.getExistingDocument(it)?.properties?.let(Grid::fromRow) }
        .flatMap { it.attachments ?: emptyList() }
        .mapNotNull { database.getExistingDocument(it)?.properties?.let(Attachment::fromRow) }

    /** Deletes the entry's document and those of its grids. */
    fun destroy() {
        // Grid documents are deleted before the entry's own, and ids without a document are
        // skipped by the null-safe call.
        val database = io.sumi.griddiary.GridDiaryApp.instance.database
        (grids + id).forEach { database.getExistingDocument(it)?.delete() }
    }

    companion object {
        @JvmStatic
        fun fromRow(properties: Map<String, Any?>): Entry = Entry(properties)
    }
}

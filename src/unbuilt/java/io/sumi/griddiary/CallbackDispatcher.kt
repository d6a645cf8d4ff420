/*
 * Adapts one delegate object and an integer case id to several single-method interfaces, so one
 * class can serve as a consumer, transformer, scaler, visitor invoker, runnable action, Markdown
 * renderer or query-row predicate. Each override casts delegate to the type its interface needs,
 * and where one method holds several behaviours, caseId picks the branch. The caller must pair
 * delegate, caseId and entry point consistently, because a mismatch fails with a
 * ClassCastException only when the method runs. No state is kept beyond the two constructor
 * fields.
 */
package io.sumi.griddiary

import android.util.Log
import com.couchbase.lite.Predicate
import com.couchbase.lite.QueryRow
import com.vladsch.flexmark.formatter.FormatterUtils
import com.vladsch.flexmark.formatter.MarkdownWriter
import com.vladsch.flexmark.formatter.NodeFormatterContext
import com.vladsch.flexmark.formatter.TranslatingSpanRender
import com.vladsch.flexmark.util.ast.Node
import io.sumi.griddiary.couchbase.models.Entry
import io.sumi.griddiary2.R

class CallbackDispatcher(@JvmField val delegate: Any, @JvmField val caseId: Int): Transformer, Action, Invoker, Predicate<QueryRow>, Handler,
    TranslatingSpanRender, ValueConsumer, LongScaler {

    override fun accept(p0: Any?) {
        @Suppress("UNCHECKED_CAST")
        (delegate as (Any?) -> Any?).invoke(p0)
    }

    /**
     * Case 13 encodes the SessionEvent into bytes for logging; any other case id passes the input
     * through unchanged.
     */
    override fun transform(p0: Any?): Any? = when (caseId) {
        13 -> {
            val event = p0 as SessionEvent
            SessionEvents.SESSION_EVENT_ENCODER.encode(event).apply {
                Log.d("EventGDTLogger", "Session Event Type: SESSION_START")
            }.toByteArray()
        }
        else -> p0
    }

    /**
     * Integer division truncates, then the result is kept within 0 to count-1. For example, p0 =
     * 2,500,000 with scale 1000 gives 2500, and with count 100 that becomes 99.
     */
    override fun scaleClamped(p0: Long): Long {
        val e = delegate as SampleTimeline
        return clamp(p0 * e.scale / 1_000_000L, 0L, e.count - 1L)
    }

    override fun invoke(p0: Any) {
        val vis = p0 as Visitor
        // Case ids 14 to 18 choose which visitor callback receives the delegate; any other id
        // treats the delegate as a list.
        when (caseId) {
            14 -> vis.visit(delegate as ParameterSet)
            15 -> vis.visitSize(delegate as SizeInfo)
            16 -> vis.visitTracks(delegate as TrackInfo)
            17 -> vis.visit((delegate as ParameterSource).holder.parameters)
            18 -> vis.visitStatus(delegate as StatusInfo)
            else -> vis.visitList(delegate as List<*>)
        }
    }

    override fun render(context: NodeFormatterContext, writer: MarkdownWriter) {
        FormatterUtils.for__2(delegate as Node, context, writer)
    }

    override fun run() {
        // Case 3 shows a progress notice with the connected text and tracks the fragment's view
        // only if one exists; other ids refresh the presenter when it is non-null.
        when (caseId) {
            3 -> {
                val fragment = (delegate as ConnectionCallback).fragment
                NoticeFactory.progressFor(fragment).apply {
                    text = fragment.getString(R.string.cloud_input_connected)
                    show()
                }
                fragment.view?.let { trackRandomView(it) }
            }
            else -> (delegate as PresenterHolder).presenter()?.refresh()
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun apply(p0: QueryRow?): Boolean {
        val b = delegate as SearchFilter

        // Each non-null filter field adds entries here, and filter fields left null add nothing.
        // Tags and stickers add one entry per wanted value, so every value must be present: wanted
        // tags [a, b] against document tags [a] give [true, false], and the row is rejected.
        val list = ArrayList<Boolean>().apply {
            b.tags?.let { ts -> ts.forEach { t ->
                val properties = p0?.document?.properties
                val matched = properties != null && properties.containsKey("tags") &&
                        (properties["tags"] as List<*>).contains(t)
                add(matched)
            } }
            b.stickers?.let { ss -> ss.forEach { s ->
                val properties = p0?.document?.properties
                val matched = properties != null && properties.containsKey("stickers") &&
                        (properties["stickers"] as List<*>).contains(s)
                add(matched)
            } }
            b.journal?.let {
                val matched = p0?.document?.properties?.get("journal") as String?
                add(matched != null && it contentEquals matched)
            }
            // Category and number are read from fixed positions 2 and 1 of the row key, so these
            // checks need a non-null row.
            b.category?.let { add(it.toString() == (p0!!.key as List<*>)[2] as String) }
            b.number?.let { add(it.toInt() == (p0!!.key as List<*>)[1] as Int) }
            b.slot?.let { slot ->
                val keyVal = try {
                    (p0?.document?.properties?.get("slot") as Map<String, Any>?)?.let { m -> Entry.Slot.fromRow(m) }
                } catch (e: Throwable) { null }

                keyVal?.let { kVal ->
                    val isDay = slot is Entry.DaySlot
                    when  {
                        isDay && kVal is Entry.DaySlot -> {
                            val daySlot = slot as Entry.DaySlot
                            val oneDay = daySlot.month == kVal.month && daySlot.day == kVal.day
                            // With options, && binds before ||, so a day matches the previous
                            // month on the same day and year, exactly seven days apart when week
                            // based, or the same month and day in another year. Slot 2024-03-10
                            // against row 2023-03-10 matches, but the same date in the same year
                            // does not.
                            b.options?.let {
                                val previousMonth =
                                    it.previousMonth && daySlot.month == kVal.month + 1 &&
                                            slot.year == kVal.year && daySlot.day  == kVal.day
                                val weekDay = it.weekBased && DateUtils.daysBetween(kVal.toDateTime(), slot.toDateTime()).days == 7
                                add(previousMonth || weekDay || oneDay && slot.year != kVal.year)
                            }
                                ?: add(oneDay)
                        }
                        // Month comparison applies only when neither side is a day slot.
                        slot is Entry.MonthSlot && !isDay && kVal is Entry.MonthSlot && kVal !is Entry.DaySlot ->
                            add(slot.month == kVal.month)
                        slot is Entry.WeekSlot && kVal is Entry.WeekSlot -> add(slot.week == kVal.week)
                        // Slots of any other kind match only when both have the YEAR category.
                        slot.category == kVal.category &&
                                slot.category == Entry.Slot.Category.YEAR ->
                            add(true)
                        else -> add(false)
                    }
                }
            }
        }
        // Every collected condition must hold; with no conditions the row matches.
        return if (list.isEmpty())
            true
        else
            list.reduce { acc, b -> acc && b }
    }
}

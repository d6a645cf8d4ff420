/*
 * Acts as a Couchbase Lite map function for four different views, chosen by kind, with owner cast
 * to the index type that kind expects. Each branch filters the document properties in v by their
 * "type" and other fields. It looks up related documents through that index's database and emits
 * keys and values to the Emitter. Kind 0 builds uppercase search text per entry, kind 1 grid
 * titles, kind 2 grid attachments, and any other kind per-entry statistics.
 */
package io.sumi.griddiary

import com.couchbase.lite.Emitter
import com.couchbase.lite.Mapper

import io.sumi.griddiary.couchbase.models.Entry
import io.sumi.griddiary.couchbase.models.Grid
import io.sumi.griddiary.couchbase.models.Journal
import io.sumi.griddiary.couchbase.models.Tag

import java.util.Locale

/**
 * owner must match kind (SearchIndex, GridTitleIndex, AttachmentIndex, EntryStatsIndex); a
 * mismatch throws ClassCastException during mapping.
 */
class IndexMapper(val owner: Any, val kind: Int): Mapper {

    override fun map(v: MutableMap<String, Any>, e: Emitter) {
        when (kind) {
            0 -> {
                val searchIndex = owner as SearchIndex
                // Only Entry documents with a String _id and a slot are indexed; others emit
                // nothing.
                v.takeIf { it["_id"] is String && it["type"] is String && it["type"] == "Entry" && it.containsKey("slot") }?.let {
                    // Slot.fromRow returning null skips the document; the slot map is cast without
                    // checking its value types.
                    Entry.Slot.fromRow(v["slot"] as Map<String, Int>)?.let { slot ->
                        val dateTimeKey = when (slot) {
                            is Entry.DaySlot -> {
                                // Each slot kind maps to a date for the key. Days use
                                // DateTimes.ofDay. A month uses its first day, e.g. month 5 gives
                                // CalendarDate(year, 5, 1). A week uses WeekDates.startOf, and
                                // anything else January 1. Each non-day kind passes its own
                                // argument to toDateTime.
                                DateTimes.ofDay(
                                    slot.year, slot.month,
                                    slot.day
                                )
                            }
                            is Entry.MonthSlot -> CalendarDate(
                                slot.year,
                                slot.month,
                                1
                            ).toDateTime(-2)
                            is Entry.WeekSlot -> WeekDates.startOf(
                                slot.year,
                                slot.week
                            ).toDateTime(-1)
                            else -> CalendarDate(slot.year, 1, 1).toDateTime(-3)
                        }
                        // Grid ids whose documents no longer exist are skipped, and grids with
                        // default content add nothing; each kept grid adds its rendered title and
                        // its collapsed rendered content, each followed by a space.
                        val gridsBuilder = StringBuilder()
                        if (v.containsKey("grids")) {
                            (v["grids"] as List<String>).forEach { gridDocId ->
                                searchIndex.database.getExistingDocument(gridDocId)?.let {
                                    val grid = Grid.fromRow(it.properties)
                                    val content = grid.content
                                    if (!grid.isContentDefault()) {
                                        gridsBuilder.append(ContentRenderer.render(grid.title, RenderMode.INDEX) + " ")
                                        gridsBuilder.append(TextCleanup.collapse(ContentRenderer.render(content, RenderMode.INDEX)) + " ")
                                    }
                                }
                            }
                        }
                        val tagsBuilder = StringBuilder()
                        if (v.containsKey("tags")) {
                            (v["tags"] as List<String>).forEach { tagDocId ->
                                searchIndex.database.getExistingDocument(tagDocId)?.let {
                                    tagsBuilder.append("${Tag.fromRow(it.properties).title} ")
                                }
                            }
                        }
                        val journalsBuilder = StringBuilder()
                        if (v.containsKey("journal")) {
                            searchIndex.database.getExistingDocument(v["journal"] as String)?.let {
                                journalsBuilder.append("${Journal.fromRow(it.properties).title} ")
                            }
                        }
                        // An entry whose grids, tags and journal all yield blank text emits
                        // nothing. Otherwise the key is [millis, year, category] and the value
                        // lists grids, journals, tags in that order, uppercased with the default
                        // locale.
                        if (!gridsBuilder.isBlank() || !tagsBuilder.isBlank() || !journalsBuilder.isBlank()) {
                            e.emit(
                                listOf(
                                    dateTimeKey.millis, slot.year, slot.category
                                ),
                                listOf(
                                    gridsBuilder.toString().uppercase(Locale.getDefault()),
                                    journalsBuilder.toString().uppercase(Locale.getDefault()),
                                    tagsBuilder.toString().uppercase(Locale.getDefault())))
                        }
                    }
                }
            }
            1 -> {
                with (owner as GridTitleIndex) {
                    val stype = v["_id"] as? String
                    val typeToIndex = v["type"] as? String
                    val entry = v["entry"] as? String
                    val content = v["content"] as? String
                    // Only Grid documents count here. They need an entry id not starting with
                    // "template" or "default-template" and non-blank content.
                    if (stype != null && typeToIndex != null && typeToIndex.contentEquals("Grid") && entry != null &&
                        !entry.startsWith("template") && !entry.startsWith("default-template") &&
                        content != null && !content.isBlank()) {
                        val grid = Grid.fromRow(v)
                        // Grids that still need decrypting or hold default content are left out,
                        // so the view holds only readable, edited titles.
                        if (!grid.shouldDecrypt && !grid.isContentDefault()) {
                            // The key comes from the parent entry's slot; a missing entry, missing
                            // slot or null date emits nothing.
                            owner.database.getExistingDocument(entry)?.getProperties()?.let { props ->
                                if (props.containsKey("slot")) {
                                    Entry.Slot.fromRow(props["slot"] as Map<String, Int>)?.let { slot ->
                                        slot.toDateTime()?.let { ym ->
                                            e.emit(ym.millis, grid.title)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            2 -> {
                with (owner as AttachmentIndex) {
                    val stype = v["_id"] as? String
                    val typeToIndex = v["type"] as? String
                    val entry = v["entry"] as? String
                    val content = v["content"] as? String
                    // Same Grid filter as kind 1, without the decrypt or default-content checks.
                    if (stype != null && typeToIndex != null && typeToIndex.contentEquals("Grid") && entry != null &&
                        !entry.startsWith("template") && !entry.startsWith("default-template") &&
                        content != null && !content.isBlank()) {
                        // i is the grid's position in its entry's grids list; an id listed twice
                        // emits once per position.
                        owner.database.getExistingDocument(entry)?.getProperties()?.let { props ->
                            if (props.containsKey("slot")) {
                                Entry.Slot.fromRow(props["slot"] as Map<String, Int>)?.let { slot ->
                                    slot.toDateTime()?.let { ym ->
                                        if (props.containsKey("grids")) {
                                            (props["grids"] as List<String>).forEachIndexed { i, gridDocId ->
                                                if (gridDocId == stype) {
                                                    // Attachments are read from the stored document
                                                    // fetched by id, not from v. Example: the grid at
                                                    // position 2 with two attachments emits keys
                                                    // [millis, id, 2, 0] and [millis, id, 2, 1], each
                                                    // valued with the attachment string.
                                                    owner.database.getExistingDocument(gridDocId)?.let { gridDoc ->
                                                        gridDoc.properties.apply {
                                                            if (containsKey("attachments")) {
                                                                (this["attachments"] as List<String>).forEachIndexed { j, attachment ->
                                                                    e.emit(listOf(ym.millis, gridDoc.id, i, j), attachment)
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            else -> {
                with (owner as EntryStatsIndex) {
                    val stype = v["_id"] as? String
                    val typeToIndex = v["type"] as? String
                    // Only Entry documents with a slot are counted, one row per entry keyed by
                    // [millis, entry id].
                    if (stype != null && typeToIndex != null && typeToIndex == "Entry" && v.containsKey("slot")) {
                        Entry.Slot.fromRow(v["slot"] as Map<String, Int>)?.let { slot ->
                            val ym = slot.toDateTime()
                            if (v.containsKey("grids")) {
                                var totalGridsChars = 0
                                // Missing grid documents, grids without content and blank content
                                // are all dropped, so the count covers only non-blank grids.
                                val gridContents = (v["grids"] as List<String>).mapNotNull { gridDocId ->
                                    owner.database.getExistingDocument(gridDocId)?.getProperties()?.let {
                                        (if (it.containsKey("content")) it["content"] as String else "").let {
                                            if (it.isBlank()) null else it
                                        }
                                    }
                                }
                                gridContents.forEach {
                                    // Characters are counted after rendering and collapsing.
                                    // Example: one blank grid and one whose collapsed rendering is
                                    // "ab" emit [slot, 1, 2].
                                    totalGridsChars += TextCleanup.collapse(ContentRenderer.render(it, RenderMode.INDEX)).length
                                }
                                e.emit(listOf(ym.millis, stype),
                                    listOf(v["slot"], gridContents.size, totalGridsChars))
                            } else {
                                // An entry with no grids key still emits a row, with zero grids
                                // and zero characters.
                                e.emit(listOf(ym.millis, stype),
                                    listOf(v["slot"], 0, 0))
                            }
                        }
                    }
                }
            }
        }
    }

}

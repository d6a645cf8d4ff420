/*
 * Holds the timeline and calendar selection and is stored as JSON through Gson. SlotJsonAdapter
 * writes the slot as its stored-field map.
 */
package io.sumi.griddiary

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import io.sumi.griddiary.couchbase.models.Entry

/**
 * Which entries the timeline and the calendar show: those of one journal ([journalId]) and one
 * [slot] of time whose fields match [filter] (field name to the value it holds, or one of the values
 * a list field holds, such as "tags" or "stickers"; "year" is the year of the entry's slot,
 * "category" the ordinal of its slot's kind).
 * Nothing set shows every entry; the filter is cleared while neither a journal nor filter values
 * are set.
 */
data class EntryParams(
    var journalId: String? = null,
    @field:JsonAdapter(SlotJsonAdapter::class)
    var slot: Entry.Slot? = null,
    var filter: Map<String, Any?>? = null,
) {
    /**
     * The slot is not checked here, so params with only a slot set still count as cleared.
     * EntryQueryBuilder checks the slot separately.
     */
    fun isCleared(): Boolean = journalId == null && filter.isNullOrEmpty()
}

/** Keeps a slot in JSON as its stored fields, so that it reads back as the same kind of slot. */
class SlotJsonAdapter : TypeAdapter<Entry.Slot>() {
    override fun write(out: JsonWriter, value: Entry.Slot?) {
        // Writes the slot's toMap form, the same shape Entry.Slot.fromRow reads back in read.
        if (value == null) out.nullValue() else Gson().toJson(value.toMap(), Map::class.java, out)
    }

    /**
     * A JSON null gives a null map and therefore a null slot.
     */
    override fun read(reader: JsonReader): Entry.Slot? =
        Gson().fromJson<Map<String, Any?>>(reader, Map::class.java)?.let { Entry.Slot.fromRow(it) }
}

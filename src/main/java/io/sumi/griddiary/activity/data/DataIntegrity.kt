/*
 * Finds broken references in the Couchbase Lite database and repairs them. view and documents
 * return each kind's documents through a named view, whose map is set on first use. The checks
 * read id lists from document properties and test each id with getExistingDocument. danglingGrids,
 * invalidEntries and danglingAttachments only read. recoverEntries and dropAttachment write new
 * revisions through RevisionSaver. Every query runs again on each call, so results match the
 * database at that moment.
 */
package io.sumi.griddiary.activity.data

import com.couchbase.lite.Document
import com.couchbase.lite.QueryRow
import com.couchbase.lite.View
import io.sumi.griddiary.DrawableToJpeg
import io.sumi.griddiary.GridDiaryApp
import io.sumi.griddiary.RevisionSaver
import io.sumi.griddiary.ViewMapFunction
import io.sumi.griddiary.couchbase.models.Entry
import io.sumi.griddiary.couchbase.models.Grid

/**
 * What is broken in the database: entries and templates that list a grid no document holds,
 * grids that list an attachment no document holds, and entries whose journal no document holds;
 * and the repairs of the data repair screen.
 */
object DataIntegrity {
    /**
     * The keys are the only kinds view accepts. Any other kind makes getValue throw
     * NoSuchElementException, so a new kind needs an entry here.
     */
    private val views = mapOf(7 to "journal", 15 to "template", 21 to "entry", 22 to "grid")

    /** The view listing the documents of a ViewMapFunction kind. */
    @JvmStatic
    fun view(kind: Int): View {
        val view = GridDiaryApp.instance.database.getView(views.getValue(kind))
        // The map is given only when the view has none. Later calls reuse it with its version
        // "1.0".
        if (view.map == null) view.setMap(ViewMapFunction(kind), "1.0")
        return view
    }

    /** The documents of a ViewMapFunction kind. */
    @JvmStatic
    fun documents(kind: Int): List<Document> = view(kind).createQuery().run().mapNotNull { it.document }

    /**
     * A missing property or a value that is not a list gives an empty list. Items that are not
     * strings are dropped, so ["a", 3, "b"] gives [a, b].
     */
    private fun ids(document: Document, key: String): List<String> =
        (document.properties[key] as? List<*>)?.filterIsInstance<String>().orEmpty()

    private fun missing(id: String) = GridDiaryApp.instance.database.getExistingDocument(id) == null

    /** (entry or template id, grid id) for each grid listed but missing; templates or entries. */
    @JvmStatic
    fun danglingGrids(templates: Boolean): List<Pair<String, String>> =
        danglingGrids(documents(if (templates) 15 else 21))

    /** The same for the documents of [rows] (a query of entries or templates). */
    @JvmStatic
    fun danglingGrids(rows: Iterable<QueryRow>?): List<Pair<String, String>> =
        danglingGrids((rows ?: emptyList()).mapNotNull { it.document })

    /**
     * Each missing id is paired with the document that lists it. An entry listing two missing
     * grids therefore gives two pairs.
     */
    private fun danglingGrids(documents: List<Document>): List<Pair<String, String>> =
        documents.flatMap { document -> ids(document, "grids").filter(::missing).map { document.id to it } }

    /** The ids of the entries whose journal no document holds. */
    @JvmStatic
    fun invalidEntries(): List<String> = documents(21).filter { document ->
        Entry.fromRow(document.properties).journal.let { it == null || missing(it) }
    }.map { it.id }

    /**
     * Moves the entries whose journal is gone into a new journal, "Recovered" (made as the wizard's
     * first journal is, with the default templates and a cover): one entry for each slot of time,
     * as a journal holds one entry a slot (the others stay where they are).
     */
    @JvmStatic
    fun recoverEntries(): List<String> {
        val database = GridDiaryApp.instance.database
        // Ids whose document is gone by now are dropped.
        val entries = invalidEntries().mapNotNull { database.getExistingDocument(it) }
        // The journal is made only if at least one entry is moved.
        val journal by lazy { DrawableToJpeg(null, null).createJournal("Recovered") }
        val slots = HashSet<Entry.Slot>()
        return entries.filter { document ->
            val slot = Entry.fromRow(document.properties).slot
            // slots.add returns false for a slot already seen, so of several entries sharing a
            // slot only the first in query order moves. An entry with no slot never moves.
            slot != null && slots.add(slot)
        }.map { document ->
            RevisionSaver(document.createRevision(), mapOf<String, Any>("journal" to journal)).save(null)
            document.id
        }
    }

    /** Takes the missing attachment out of the grid, with its picture in the grid's text. */
    @JvmStatic
    fun dropAttachment(gridId: String, attachmentId: String) {
        val grid = GridDiaryApp.instance.database.getExistingDocument(gridId) ?: return
        val content = Grid.fromRow(grid.properties).content
        RevisionSaver(grid.createRevision(), mapOf<String, Any>(
            "attachments" to ids(grid, "attachments").filter { it != attachmentId },
            "content" to content.replace("![](attachment://$attachmentId.jpg)", ""),
        )).save(null)
    }

    /**
     * (grid id, attachment id) for each attachment an entry's grid lists but no document holds (the
     * list's rows show and open the grid's entry; a grid whose entry is gone has its own row).
     */
    @JvmStatic
    fun danglingAttachments(): List<Pair<String, String>> {
        val entries = documents(21).map { it.id }.toSet()
        // A grid whose "entry" is not the id of an existing entry is left out.
        return documents(22).filter { it.properties["entry"] in entries }
            .flatMap { grid -> ids(grid, "attachments").filter(::missing).map { grid.id to it } }
    }
}

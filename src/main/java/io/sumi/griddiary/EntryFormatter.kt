package io.sumi.griddiary

import android.content.Context
import io.sumi.griddiary.couchbase.models.Entry
import io.sumi.griddiary.couchbase.models.Grid

/** An entry's grids as text: markdown with each grid's title as a heading, or plain text. */
object EntryFormatter {

    /** The grids of the entry, or only the grid [gridId] when it is given. */
    private fun grids(entry: Entry, gridId: String?): List<Grid> = entry.grids
        .filter { gridId == null || it == gridId }
        .mapNotNull { GridDiaryApp.instance.database.getExistingDocument(it)?.properties?.let(Grid::fromRow) }

    /** Markdown: "### title" over each grid's content, blank titles left out. */
    @JvmStatic
    fun formatEntry(entry: Entry, gridId: String?): String = grids(entry, gridId).joinToString("\n\n") { grid ->
        listOfNotNull(grid.title.takeIf { it.isNotBlank() }?.let { "### $it" }, grid.content.trim()).joinToString("\n\n")
    }

    /** Plain text: the slot's name, then each grid's title over its content. */
    @JvmStatic
    fun formatEntryFor(context: Context, entry: Entry, gridId: String?): String =
        (listOfNotNull(entry.slot?.formatted(context)) + grids(entry, gridId).map { grid ->
            listOf(grid.title, grid.content.trim()).filter { it.isNotBlank() }.joinToString("\n")
        }).joinToString("\n\n")

    /** The markdown of all the entry's grids. */
    @JvmStatic
    fun entryContent(entry: Entry): String = formatEntry(entry, null)
}

/*
 * Saves documents in one shared way: the current properties are copied, the timestamps added, and
 * the caller's properties laid over the result. saveGrids builds each grid's properties and calls
 * save once per grid, in index order. It reads the journal's encryption flag once for the whole
 * batch.
 */
package io.sumi.griddiary

import com.couchbase.lite.Database
import com.couchbase.lite.Document
import io.sumi.griddiary.couchbase.models.Journal
import org.joda.time.DateTime

/** Writes grid, entry and template documents the way the pages save them. */
object GridDocuments {

    /** Saves [properties] over the document [id]'s current ones, stamping the update. */
    @JvmStatic
    fun save(database: Database, id: String, properties: Map<String, Any?>): Document {
        // getDocument creates the document when the id is new, so save both creates and updates.
        val document = database.getDocument(id)
        val revision = document.createRevision()
        val now = DateTime.now().toString()
        // Starts from the current revision's properties, so keys the caller leaves out are kept.
        val merged = HashMap<String, Any?>(revision.properties)
        // createdAt is written only on a document's first save and kept on every later one.
        if (merged["createdAt"] == null) merged["createdAt"] = now
        merged["updatedAt"] = now
        // Applied last, so a caller's own createdAt or updatedAt overrides the stamps above.
        merged.putAll(properties)
        @Suppress("UNCHECKED_CAST")
        RevisionSaver(revision, merged as Map<String, Any>).save(null)
        return document
    }

    /**
     * Writes the grids of [loader] for [owner] with the photos their text shows, reusing the ids in [existing] in order;
     * in an encrypted [journal] their text is stored encrypted with the device's key, as the journal's other grids are.
     */
    @JvmStatic
    fun saveGrids(database: Database, owner: String, count: Int, loader: GridPages.PageLoader, existing: List<String>, journal: String?): List<String> {
        // Read once, so every grid of the batch is stored the same way.
        val encrypted = isEncrypted(database, journal)
        return (0 until count).map { i ->
            val id = existing.getOrNull(i) ?: java.util.UUID.randomUUID().toString()
            // A null page content is saved as an empty string.
            val content = loader.getPageContent(i) ?: ""
            // Attachment names are found in the plain text, before any encryption, so the gallery
            // can still list an encrypted grid's photos.
            save(database, id, mapOf(
                "type" to "Grid", "entry" to owner, "title" to (loader.getPageTitle(i) ?: ""),
                "content" to if (encrypted) SharedUtils.encodeStringOrKeep(content, CryptoState.encryptionKey) else content,
                "attachments" to MarkdownPatterns.attachmentNamePattern.findAll(content).map { it.groupValues[1] }.toList()
            ))
            id
        }
    }

    /** Whether [journal] names an encrypted journal, whose grids' text is stored encrypted with the device's key. */
    @JvmStatic
    fun isEncrypted(database: Database, journal: String?): Boolean =
        journal?.let { database.getExistingDocument(it) }?.let { Journal.fromRow(it.properties).isEncrypted() } == true
}

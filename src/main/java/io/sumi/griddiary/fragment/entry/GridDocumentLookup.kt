/*
 * Looks up a document by id and maps it to a Grid, or null when missing.
 */
package io.sumi.griddiary.fragment.entry

import io.sumi.griddiary.GridDiaryApp
import io.sumi.griddiary.couchbase.models.Grid

internal object GridDocumentLookup : (String) -> Grid? by { id: String ->
    GridDiaryApp.shared.database.getExistingDocument(id)?.let { gd -> Grid.fromRow(gd.properties) }
}

/*
 * The two overloads pick the model by the companion passed, Entry's or Grid's, and share one step:
 * a document without properties fails with IllegalArgumentException reading "<expression> must not
 * be null", and otherwise its properties go to that companion's fromRow.
 */
package io.sumi.griddiary

import com.couchbase.lite.Document
import io.sumi.griddiary.couchbase.models.Entry
import io.sumi.griddiary.couchbase.models.Grid

/** Reads a stored document as its model. */
object ModelMapper {
    /** The entry a document holds; [expression] names the document in a failure's message. */
    @JvmStatic
    fun fromDocument(document: Document, expression: String, model: Entry.Companion): Entry {
        val properties = requireNotNull(document.properties) { "$expression must not be null" }
        return model.fromRow(properties)
    }

    /** The grid a document holds; [expression] names the document in a failure's message. */
    @JvmStatic
    fun fromDocument(document: Document, expression: String, model: Grid.Companion): Grid {
        val properties = requireNotNull(document.properties) { "$expression must not be null" }
        return model.fromRow(properties)
    }
}

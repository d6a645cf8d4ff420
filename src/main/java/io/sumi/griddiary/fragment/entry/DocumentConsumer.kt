package io.sumi.griddiary.fragment.entry

import com.couchbase.lite.Document

import io.sumi.griddiary.ResultConsumer

/**
 * Ignores the saved document; saving is fire-and-forget.
 */
object DocumentConsumer : ResultConsumer<Document> {
  override fun accept(document: Document) {}
}

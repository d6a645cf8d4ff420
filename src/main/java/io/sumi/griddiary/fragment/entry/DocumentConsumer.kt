/*
 * Receives a Couchbase document and ignores it, since accept has an empty body.
 */
package io.sumi.griddiary.fragment.entry

import com.couchbase.lite.Document

import io.reactivex.functions.Consumer

object DocumentConsumer : Consumer<Document> {
  override fun accept(document: Document) {}
}

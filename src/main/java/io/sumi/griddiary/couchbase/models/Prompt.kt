package io.sumi.griddiary.couchbase.models

/** A custom prompt ("type": "Prompt"): a title, a category and its questions. */
class Prompt(properties: Map<String, Any?>) : BaseModel(properties) {
    val title: String = stringOrEmpty(properties, "title")
    val category: String? = stringOrNull(properties, "category")
    val questions: List<String> = stringList(properties, "questions") ?: emptyList()

    companion object {
        @JvmStatic
        fun fromRow(properties: Map<String, Any?>): Prompt = Prompt(properties)
    }
}

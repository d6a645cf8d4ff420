package io.sumi.griddiary.api.types

/** A text of the app's remote configuration in each language it comes in, by language code. */
class RemoteDictionaryItem(val texts: Map<String, String>)

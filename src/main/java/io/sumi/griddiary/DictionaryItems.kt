package io.sumi.griddiary

import io.sumi.griddiary.api.types.RemoteDictionaryItem
import java.util.Locale

/** Reading the texts of the remote configuration. */
object DictionaryItems {
    /** The item's text in the device's language, else in English. */
    @JvmStatic
    fun textOf(item: RemoteDictionaryItem): String? = item.texts[Locale.getDefault().language] ?: item.texts["en"]
}

package io.sumi.griddiary.types.json

import android.content.Context
import io.sumi.griddiary2.R

data class JournalCover(
    val title: Map<String, String>,
    val urls: List<String>
) {
    // Title in the app's current language, falling back to English
    fun getTitle(context: Context): String? {
        val lang = context.getString(R.string.lang)
        // A language key that is present with no value never falls back; returns null if "en" is
        // also absent.
        return if (title.containsKey(lang)) title[lang] else title["en"]
    }
}

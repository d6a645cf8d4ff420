/*
 * Returns GridDiaryApp's cached span only while AppStorage still holds a premium font path, so
 * clearing the path hides the font without unloading it.
 */
package io.sumi.griddiary

import android.text.style.CharacterStyle

/**
 * The span of the font picked for grid titles: the editor font that [GridDiaryApp.refreshFonts]
 * loaded, while the membership that picked it lasts; else none (the theme's font).
 */
object FontSpans {
    @JvmStatic
    fun createSpan(): CharacterStyle? = GridDiaryApp.fontSpan?.takeIf { AppStorage.getPremiumFontPath() != null }
}

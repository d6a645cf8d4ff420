package io.sumi.griddiary

import android.text.style.CharacterStyle

/**
 * The span of the font picked for grid titles: the editor font that [GridDiaryApp.refreshFonts]
 * loaded, or none (the theme's font).
 */
object FontSpans {
    @JvmStatic
    fun createSpan(): CharacterStyle? = GridDiaryApp.fontSpan
}

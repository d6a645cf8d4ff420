package io.sumi.griddiary

import android.text.style.CharacterStyle

/**
 * The span of the font picked for grid titles. No downloaded font is in the build, so titles keep
 * the theme's font: there is no span.
 */
object FontSpans {
    @JvmStatic
    fun createSpan(): CharacterStyle? = null
}

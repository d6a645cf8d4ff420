/*
 * Each constant pairs a stylesheet name with a dark flag and a title string resource. The pick is
 * stored by themeName, not by ordinal, so reordering or adding constants keeps it.
 */
package io.sumi.griddiary

import io.sumi.griddiary2.R

/**
 * The PDF export's themes, as the PDF style screen lists them: each links the stylesheet
 * pdf/theme/[themeName].css, and a dark one the dark page colours (the code names it ThemeSetting,
 * the name the sheets' theme holds in this build). The one picked is kept in
 * "data.export.pdf.theme".
 */
enum class PdfTheme(@JvmField val themeName: String, @JvmField val isDark: Boolean, val title: Int) {
    PLAIN("plain", false, R.string.pdf_theme_plain),
    SERIF("serif", false, R.string.pdf_theme_serif),
    NIGHT("night", true, R.string.pdf_theme_night);

    companion object {
        private val setting = StringPreference("data.export.pdf.theme", 0)

        /** The theme picked, the first one when none is (or the one kept is no longer listed). */
        @JvmStatic
        fun current(): PdfTheme = entries.firstOrNull { it.themeName == setting.get() } ?: PLAIN

        @JvmStatic
        fun select(theme: PdfTheme) = setting.set(theme.themeName)
    }
}

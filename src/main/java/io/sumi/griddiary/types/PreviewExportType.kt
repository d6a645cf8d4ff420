/*
 * Pairs each share format with its icon and label resources; TEXT and MD share one icon, so only
 * their titles differ.
 */
package io.sumi.griddiary.types

import io.sumi.griddiary2.R

/** How the share preview sheet gives an entry away: as an image, plain text, markdown or a PDF. */
enum class PreviewExportType(val icon: Int, val title: Int) {
    IMAGE(R.drawable.ic_md_image, R.string.preview_image),
    TEXT(R.drawable.ic_md_text_quote, R.string.preview_text),
    MD(R.drawable.ic_md_text_quote, R.string.preview_markdown),
    PDF(R.drawable.ic_export_pdf, R.string.preview_pdf),
}

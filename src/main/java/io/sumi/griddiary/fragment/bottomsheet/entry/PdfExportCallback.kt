/*
 * Runs once the journal limit check allows the export: it builds the preview fragment's HTML,
 * titles it with the entry's formatted slot or "Unknown", and has ExportManager print an A4 PDF.
 */
package io.sumi.griddiary.fragment.bottomsheet.entry

import android.print.PrintAttributes

import io.sumi.griddiary.ExportManager
import androidx.fragment.app.FragmentActivity
import io.sumi.griddiary.JournalLimitDialog
import io.sumi.griddiary2.R
import kotlinx.android.synthetic.main.bottom_sheet_share_preview.contentArea

class PdfExportCallback(
        private val activity: FragmentActivity,
        private val clickListener: SharePreviewClickListener
) : JournalLimitDialog.OnLimitCallback {
    override fun onAllowed() {
        // This needs the fragment's view and loaded entry, since buildHtml and contentArea read
        // both.
        val html = clickListener.fragment.buildHtml()
        val title = clickListener.fragment.entry.slot?.formatted(clickListener.fragment.contentArea.context)
                ?: "Unknown"
        ExportManager.exportPdf(activity, html, R.string.preview_pdf, title, PrintAttributes.MediaSize.ISO_A4, null)
    }
}

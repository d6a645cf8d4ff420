package io.sumi.griddiary

import android.content.Context
import io.sumi.griddiary.couchbase.models.Entry

/** Another name under which the share preview calls [PdfExport]: an entry as HTML for the PDF page. */
object HtmlExporter {
    /** The entry's header: its slot and stickers. */
    @JvmStatic
    fun entryHtml(context: Context, entry: Entry): String = PdfExport.buildEntryHeader(context, entry)

    /** The markdown [content] rendered as HTML, its attachments' images pointed at their files. */
    @JvmStatic
    fun styleHtml(context: Context, content: String): String = PdfExport.markdownWithImages(context, content)
}

package io.sumi.griddiary

import android.content.Context
import android.text.TextUtils
import com.vladsch.flexmark.html.HtmlRenderer
import com.vladsch.flexmark.parser.Parser
import io.sumi.griddiary.couchbase.models.Entry

/** An entry as HTML for the PDF page: its slot as the heading, its markdown rendered. */
object HtmlExporter {
    private val parser = Parser.builder().build()
    private val renderer = HtmlRenderer.builder().build()

    /** The entry's heading: the name of its slot. */
    @JvmStatic
    fun entryHtml(context: Context, entry: Entry): String =
        entry.slot?.let { "<h2>" + TextUtils.htmlEncode(it.formatted(context)) + "</h2>" }.orEmpty()

    /** The markdown [content] rendered as HTML. */
    @JvmStatic
    fun styleHtml(context: Context, content: String): String = renderer.render(parser.parse(content))
}

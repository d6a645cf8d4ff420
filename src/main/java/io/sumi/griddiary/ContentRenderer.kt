/*
 * Styles markdown in place on the spannable passed in. The string is parsed with task list and
 * strikethrough support, and the node tree is walked depth first. Each recognised node adds spans
 * at its source offsets. Those offsets line up with the spannable because the parser reads that
 * same string. Markers get MarkerSpans that draw nothing or a glyph, while content gets style,
 * link, list, quote and rule spans. One shared instance holds the parser for every call.
 */
package io.sumi.griddiary

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import android.text.Spannable
import android.text.Spanned
import android.text.style.BulletSpan
import android.text.style.RelativeSizeSpan
import android.text.style.ReplacementSpan
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.widget.TextView
import com.couchbase.lite.Database
import com.vladsch.flexmark.ast.BlockQuote
import com.vladsch.flexmark.ast.BulletListItem
import com.vladsch.flexmark.ast.Code
import com.vladsch.flexmark.util.ast.DelimitedNode
import com.vladsch.flexmark.ast.Emphasis
import com.vladsch.flexmark.ast.Heading
import com.vladsch.flexmark.ast.Link
import com.vladsch.flexmark.ast.ListItem
import com.vladsch.flexmark.ast.OrderedListItem
import com.vladsch.flexmark.ast.StrongEmphasis
import com.vladsch.flexmark.ast.ThematicBreak
import com.vladsch.flexmark.ext.gfm.strikethrough.Strikethrough
import com.vladsch.flexmark.ext.gfm.strikethrough.StrikethroughExtension
import com.vladsch.flexmark.ext.gfm.tasklist.TaskListExtension
import com.vladsch.flexmark.ext.gfm.tasklist.TaskListItem
import com.vladsch.flexmark.parser.Parser
import com.vladsch.flexmark.util.ast.Node
import com.vladsch.flexmark.util.data.MutableDataSet
import com.vladsch.flexmark.util.sequence.BasedSequence

/**
 * Renders a grid's markdown into a text view. The text keeps its characters: flexmark finds the
 * markdown in it, the markers are hidden or drawn as bullets, boxes and rules, and the spans style
 * what they enclose. The spannable then shows in the view and the callback runs, so a caller can
 * keep the rendered spannable for the next bind.
 */
class ContentRenderer {

    /**
     * The single shared renderer, so the parser is built only once.
     */
    companion object {
        @JvmField
        val instance = ContentRenderer()
    }

    /**
     * Only the task list and strikethrough extensions are added, so syntax from other markdown
     * extensions stays plain text with no spans.
     */
    private val parser: Parser = Parser.builder(
        MutableDataSet().set(Parser.EXTENSIONS, listOf(TaskListExtension.create(), StrikethroughExtension.create()))
    ).build()

    /**
     * Spans are added to the spannable it is given, and each call creates new span objects. It
     * therefore expects text that has not been rendered yet; rendering the same spannable twice
     * stacks a second set.
     */
    fun render(database: Database, view: TextView, text: Spannable, callback: () -> Unit) {
        // Read once, so bullets, quote stripes and rules take the view's current text color.
        val color = view.currentTextColor
        spanNode(parser.parse(text.toString()), text, color)
        view.text = text
        callback()
    }

    private fun spanNode(node: Node, text: Spannable, color: Int) {
        // Nodes of any other type add no spans, but their children are still walked below.
        when (node) {
            is Heading -> {
                hide(text, node.openingMarker, 1)
                // Size shrinks by 0.15 per level and never drops below normal size. Level 1 gives
                // 1.6 - 0.15 = 1.45, level 2 gives 1.3, and level 4 gives 1.0. Level 5 would give
                // 0.85, which maxOf raises to 1.
                style(text, node.text, StyleSpan(Typeface.BOLD), RelativeSizeSpan(maxOf(1f, 1.6f - 0.15f * node.level)))
            }
            is StrongEmphasis -> delimited(text, node, StyleSpan(Typeface.BOLD))
            is Emphasis -> delimited(text, node, StyleSpan(Typeface.ITALIC))
            is Strikethrough -> delimited(text, node, TextDecorationSpan(false, true))
            is Code -> delimited(text, node, FontSpan(Typeface.MONOSPACE, 1))
            is Link -> {
                // In [label](url), only "[" is hidden here; the label gets the URLSpan.
                hide(text, node.textOpeningMarker, 0)
                style(text, node.text, URLSpan(node.url.toString()))
                // Covers everything from "]" to the node's end, so "](url)" vanishes with one
                // span.
                mark(text, node.textClosingMarker.startOffset, node.endOffset, "")
            }
            is TaskListItem -> {
                hide(text, node.openingMarker, 1)
                // The "[ ]" or "[x]" after the list marker; it is drawn as an empty or a checked
                // box glyph.
                val box = node.markerSuffix
                mark(text, box.startOffset, box.endOffset, if (node.isItemDoneMarker) "\u2611" else "\u2610")
                if (node.isItemDoneMarker) {
                    // A done item's content is struck through.
                    style(text, node.childChars, TextDecorationSpan(false, true))
                }
            }
            is BulletListItem -> listItem(text, node, BulletSpan(Toasts.dpToPx(8), color))
            is OrderedListItem -> listItem(text, node, TextBulletSpan(node.openingMarker.toString(), Toasts.dpToPx(30), color))
            is BlockQuote -> {
                hide(text, node.openingMarker, 1)
                val stripe = BlockMarginSpan()
                stripe.stripeWidth = Toasts.dpToPx(3)
                stripe.stripeColor = color
                stripe.margin = Toasts.dpToPx(12)
                // The stripe spans the whole quote, including the hidden ">" marker.
                style(text, node.chars, stripe)
            }
            is ThematicBreak -> style(text, node.chars, HorizontalRuleSpan(color))
        }
        // Children are visited after the node's own spans are set, so nested spans are added later
        // than the spans that enclose them.
        var child = node.firstChild
        while (child != null) {
            spanNode(child, text, color)
            child = child.next
        }
    }

    private fun listItem(text: Spannable, item: ListItem, span: Any) {
        // Hides the list marker plus at most one following space, e.g. "- " in "- item".
        hide(text, item.openingMarker, 1)
        style(text, item.childChars, span)
    }

    private fun delimited(text: Spannable, node: DelimitedNode, span: Any) {
        hide(text, node.openingMarker, 0)
        style(text, node.text, span)
        hide(text, node.closingMarker, 0)
    }

    /** Hides a marker and as many of the spaces after it as [spaces] allows. */
    private fun hide(text: Spannable, marker: BasedSequence, spaces: Int) {
        // A node without this marker has a null or empty sequence, and such a marker is skipped.
        if (marker.isNull || marker.isEmpty()) return
        var end = marker.endOffset
        // Extends past the marker over spaces only, up to the limit. With "#  Title" and a limit
        // of 1, "# " is hidden and the second space stays.
        while (end < text.length && end - marker.endOffset < spaces && text[end] == ' ') end++
        mark(text, marker.startOffset, end, "")
    }

    private fun mark(text: Spannable, start: Int, end: Int, shown: String) {
        // Empty or out-of-range ranges are skipped, which also drops a zero-width marker.
        if (start < end && end <= text.length) {
            text.setSpan(MarkerSpan(shown), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    private fun style(text: Spannable, chars: BasedSequence, vararg spans: Any) {
        // Skips absent or empty content, and content whose offsets run past the text.
        if (chars.isNull || chars.isEmpty() || chars.endOffset > text.length) return
        for (span in spans) {
            text.setSpan(span, chars.startOffset, chars.endOffset, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    /** Draws [shown] in place of the markdown marker it covers; an empty one hides the marker. */
    class MarkerSpan(val shown: String) : ReplacementSpan() {
        /**
         * A glyph takes its own width plus a space, so content after it does not touch it. An
         * empty string takes no width, which collapses the marker.
         */
        override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int =
            if (shown.isEmpty()) 0 else paint.measureText("$shown ").toInt()

        override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
            // Drawn on the line's baseline y with the line's own paint.
            if (shown.isNotEmpty()) canvas.drawText(shown, x, y.toFloat(), paint)
        }
    }
}

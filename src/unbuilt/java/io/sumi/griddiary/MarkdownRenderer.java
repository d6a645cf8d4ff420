/*
 * Parses Markdown text with flexmark and turns the syntax tree into a Block through a
 * MarkdownVisitor, which is built once in the constructor. The tree is parsed with task-list and
 * strikethrough extensions, and the result replaces the document field.
 */
package io.sumi.griddiary;

import com.vladsch.flexmark.ext.gfm.strikethrough.StrikethroughExtension;
import com.vladsch.flexmark.ext.gfm.tasklist.TaskListExtension;
import com.vladsch.flexmark.html.HtmlRenderer;
import com.vladsch.flexmark.parser.Parser;
import com.vladsch.flexmark.util.ast.Document;
import com.vladsch.flexmark.util.data.MutableDataSet;
import com.vladsch.flexmark.util.misc.Extension;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class MarkdownRenderer {
    public final MarkdownVisitor visitor;
    public final long timestampMillis;
    public Block document;

    public MarkdownRenderer(TimeSource timeSource, long timestampMillis, float density) {
        Options options = DefaultOptions.options;
        this.timestampMillis = timestampMillis;
        // Until setMarkdown is given non-empty text, document keeps this initial block.
        document = new Block(6, "", null);
        this.visitor = new MarkdownVisitor(options, timeSource, timestampMillis, density);
    }

    public final void setMarkdown(String markdown) {
        Intrinsics.checkNotNullParameter(markdown, "markdown");
        // Empty text leaves the current document untouched instead of clearing it.
        if (!StringUtils.isEmpty(markdown)) {
            MutableDataSet options = new MutableDataSet();
            // Soft line breaks are set to render as HTML line breaks.
            options.set(HtmlRenderer.SOFT_BREAK, "<br />");
            List extensions = CollectionUtils2.toList(new Extension[]{TaskListExtension.create(), StrikethroughExtension.create()});
            options.set(Parser.EXTENSIONS, extensions);
            // A new parser is built on every call from these options.
            Parser parser = Parser.builder(options).build();
            Intrinsics.checkNotNullExpressionValue(parser, "build(...)");
            Document document = parser.parse(markdown);
            Intrinsics.checkNotNullExpressionValue(document, "parse(...)");
            // The tree must be visited before build is called, because build reads the visitor's
            // block builder.
            this.visitor.visit(document);
            this.document = this.visitor.blockBuilder.build();
        }
    }
}

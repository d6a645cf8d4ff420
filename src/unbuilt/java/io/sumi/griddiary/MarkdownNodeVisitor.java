/*
 * Turns a flexmark Markdown tree into styled plain text for MarkdownRenderer2. Each instance
 * handles the one node type chosen by visitorId, appending text to the renderer's builder and
 * recording styles by character range. Styled cases note the buffer length before and after
 * visiting children and pass that span to addStyle. Bullet and ordered lists raise the shared
 * listDepth around their children, and task items read it for indentation. Images whose URL names
 * an attachment are looked up in the Couchbase database and registered in the renderer's
 * imageRequests map.
 */
package io.sumi.griddiary;

import com.couchbase.lite.Database;
import com.couchbase.lite.Document;
import com.vladsch.flexmark.ast.BulletList;
import com.vladsch.flexmark.ast.BulletListItem;
import com.vladsch.flexmark.ast.Code;
import com.vladsch.flexmark.ast.Emphasis;
import com.vladsch.flexmark.ast.Heading;
import com.vladsch.flexmark.ast.Image;
import com.vladsch.flexmark.ast.LinkNodeBase;
import com.vladsch.flexmark.ast.OrderedList;
import com.vladsch.flexmark.ast.OrderedListItem;
import com.vladsch.flexmark.ast.Paragraph;
import com.vladsch.flexmark.ast.SoftLineBreak;
import com.vladsch.flexmark.ast.StrongEmphasis;
import com.vladsch.flexmark.ast.Text;
import com.vladsch.flexmark.ast.ThematicBreak;
import com.vladsch.flexmark.ext.gfm.tasklist.TaskListItem;
import com.vladsch.flexmark.util.ast.Node;
import com.vladsch.flexmark.util.ast.Visitor;
import com.vladsch.flexmark.util.sequence.BasedSequence;

import io.sumi.griddiary.couchbase.models.Attachment;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class MarkdownNodeVisitor implements Visitor {
    /**
     * visit casts the node to the type for this id, so a visitor must only receive matching nodes;
     * every id above 12 is treated as Emphasis.
     */
    public final int visitorId;
    /**
     * Shared renderer whose builder, listDepth, imageRequests and styles are updated by every
     * case.
     */
    public final MarkdownRenderer2 renderer;

    public MarkdownNodeVisitor(MarkdownRenderer2 markdownRenderer, int i) {
        this.visitorId = i;
        this.renderer = markdownRenderer;
    }

    @Override
    public final void visit(Node node) {
        switch (this.visitorId) {
            case 0: {
                ThematicBreak thematicBreak = (ThematicBreak) node;
                // Horizontal rules become the literal text "- - -" with no trailing newline.
                PackedOffsetUtils.appendText(this.renderer.builder, "- - -");
                return;
            }
            case 1: {
                BulletList bulletList = (BulletList) node;
                MarkdownRenderer2 markdownRenderer = this.renderer;
                // listDepth is raised only while this list's children render, so nested lists see
                // 2, 3 and so on, and it drops back afterwards.
                markdownRenderer.listDepth++;
                markdownRenderer.visitChildren(bulletList);
                markdownRenderer.listDepth--;
                return;
            }
            case 2: {
                BulletListItem bulletListItem = (BulletListItem) node;
                MarkdownRenderer2 markdownRenderer = this.renderer;
                TextBuilder textBuilder = markdownRenderer.builder;
                PackedOffsetUtils.appendText(textBuilder, "*");
                textBuilder.append(" ");
                markdownRenderer.visitChildren(bulletListItem);
                // Non-blank content can end its own line, for example through a child paragraph's
                // newline. An item whose child text is null or blank gets a newline here so the
                // next item starts on a new line.
                BasedSequence childChars = bulletListItem.getChildChars();
                if (childChars == null || TextChecks.isBlank(childChars)) {
                    textBuilder.append("\n");
                }
                return;
            }
            case 3: {
                OrderedList orderedList = (OrderedList) node;
                MarkdownRenderer2 markdownRenderer = this.renderer;
                markdownRenderer.listDepth++;
                markdownRenderer.visitChildren(orderedList);
                markdownRenderer.listDepth--;
                return;
            }
            case 4: {
                OrderedListItem orderedListItem = (OrderedListItem) node;
                MarkdownRenderer2 markdownRenderer = this.renderer;
                markdownRenderer.getClass();
                String openingMarker = orderedListItem.getOpeningMarker().toString();
                TextBuilder textBuilder = markdownRenderer.builder;
                PackedOffsetUtils.appendTextPair(textBuilder, "1.", openingMarker);
                textBuilder.append(" ");
                markdownRenderer.visitChildren(orderedListItem);
                BasedSequence childChars = orderedListItem.getChildChars();
                if (childChars == null || TextChecks.isBlank(childChars)) {
                    textBuilder.append("\n");
                }
                return;
            }
            case 5: {
                TaskListItem taskListItem = (TaskListItem) node;
                MarkdownRenderer2 markdownRenderer = this.renderer;
                // Four spaces per level beyond the first: listDepth 1 gives no indent and 3 gives
                // eight spaces.
                String repeat = StringReplacer.repeat("    ", markdownRenderer.listDepth - 1);
                TextBuilder textBuilder = markdownRenderer.builder;
                textBuilder.append(repeat);
                SwitchedLambda itemContent = new SwitchedLambda(0, taskListItem, markdownRenderer);
                // getClass() here only throws NullPointerException if nodeVisitor is null; the
                // item's content is rendered by the lambda right after.
                markdownRenderer.nodeVisitor.getClass();
                itemContent.invoke();
                BasedSequence childChars = taskListItem.getChildChars();
                if (childChars == null || TextChecks.isBlank(childChars)) {
                    textBuilder.append("\n");
                }
                return;
            }
            case 6: {
                SoftLineBreak softLineBreak = (SoftLineBreak) node;
                this.renderer.builder.append("\n");
                return;
            }
            case 7: {
                Code code = (Code) node;
                MarkdownRenderer2 markdownRenderer = this.renderer;
                TextBuilder textBuilder = markdownRenderer.builder;
                // The two offsets bracket exactly the text the children append, and that span gets
                // the monospace style.
                int length = textBuilder.buffer.length();
                markdownRenderer.visitChildren(code);
                int length2 = textBuilder.buffer.length();
                PaintSpec monospace = PaintSpec.MONOSPACE;
                markdownRenderer.addStyle(length, length2,
                        new PageDetails(0L, 0L, monospace, null, null, null, null, 0L, null, null, null, 0L, null, null,
                        65531));
                return;
            }
            case 8: {
                LinkNodeBase image = (Image) node;
                MarkdownRenderer2 markdownRenderer = this.renderer;
                markdownRenderer.getClass();
                String url = image.getUrl().toString();
                Intrinsics.checkNotNullParameter(url, "<this>");
                // Group 1 of a match at the start of the URL is the attachment id; a URL that does
                // not match adds nothing, not even a newline.
                MatchResultHolder matchAt = MarkdownPatterns.attachmentNamePattern.matchAt(0, url);
                String str = matchAt != null ? (String) ((MatchGroups) matchAt.getGroups()).get(1) : null;
                if (str != null) {
                    Database database = AppDatabaseHolder.database;
                    // The database must be set before rendering; otherwise an
                    // uninitialized-property exception is thrown.
                    if (database == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("database");
                        throw null;
                    }
                    Document existingDocument = database.getExistingDocument(str);
                    TextBuilder textBuilder = markdownRenderer.builder;
                    // A missing document, or one lacking either width or height, falls back to the
                    // plain attachment text.
                    if (existingDocument == null) {
                        PackedOffsetUtils.appendTextPair(textBuilder, "(gd-attachments)", str);
                    } else {
                        Attachment.Companion companion = Attachment.Companion;
                        Map<String, Object> properties = existingDocument.getProperties();
                        Intrinsics.checkNotNullExpressionValue(properties, "getProperties(...)");
                        Attachment fromRow = companion.fromRow(properties);
                        Integer width = fromRow.getWidth();
                        Integer height = fromRow.getHeight();
                        if (width == null || height == null) {
                            PackedOffsetUtils.appendTextPair(textBuilder, "(gd-attachments)", str);
                        } else {
                            // Height over width: an image 600 wide and 300 high gives 0.5. This is
                            // float division, so a width of 0 gives Infinity or NaN instead of
                            // throwing.
                            float ratio = (float) height.intValue() / width.intValue();
                            long j = markdownRenderer.baseColor;
                            SpanUtils.validateColor(j);
                            // The second layout size is baseColor's float value times the ratio,
                            // recombined with the masked bits of baseColor, so it follows the
                            // image's aspect ratio.
                            long scaled = SpanUtils.combineAlpha(j & 1095216660480L, CssLength.toFloat(j) * ratio);
                            Map imageRequests = markdownRenderer.imageRequests;
                            long j2 = markdownRenderer.baseColor;
                            ImageLayoutParams imageLayoutParams = new ImageLayoutParams(4, j2, scaled);
                            TextMenuContent textMenuContent = new TextMenuContent(str, 0);
                            ComposableBlock composableBlock = new ComposableBlock(421810279, textMenuContent, true);
                            // Entries are keyed by attachment id, so a second image with the same
                            // id replaces the first entry; the id is also appended to the text.
                            imageRequests.put(str, new InlineImageContent(imageLayoutParams, composableBlock));
                            PackedOffsetUtils.appendText(textBuilder, str);
                        }
                    }
                    // Every image whose URL matched ends its line, whichever branch ran.
                    textBuilder.append("\n");
                }
                return;
            }
            case 9: {
                Paragraph paragraph = (Paragraph) node;
                MarkdownRenderer2 markdownRenderer = this.renderer;
                markdownRenderer.visitChildren(paragraph);
                // Paragraphs end with a newline, which also ends list items that hold a paragraph.
                markdownRenderer.builder.append("\n");
                return;
            }
            case 10: {
                Heading heading = (Heading) node;
                MarkdownRenderer2 markdownRenderer = this.renderer;
                TextBuilder textBuilder = markdownRenderer.builder;
                int length = textBuilder.buffer.length();
                markdownRenderer.visitChildren(heading);
                int length2 = textBuilder.buffer.length();
                // Higher heading levels get smaller text.
                long headingSize = SpanUtils.sizeOf(20 - heading.getLevel());
                PaintSpec bold = PaintSpec.BOLD;
                markdownRenderer.addStyle(length, length2,
                        new PageDetails(0L, headingSize, bold, null, null, null, null, 0L, null, null, null, 0L, null,
                        null, 65529));
                // The newline comes after the end offset was taken, so it stays outside the bold
                // range.
                textBuilder.append("\n");
                return;
            }
            case 11: {
                Text text = (Text) node;
                MarkdownRenderer2 markdownRenderer = this.renderer;
                TextBuilder textBuilder = markdownRenderer.builder;
                int length = textBuilder.buffer.length();
                // Literal text is appended as-is, and the style carrying the primary bounds covers
                // exactly that text.
                textBuilder.append(text.getChars().toString());
                int length2 = textBuilder.buffer.length();
                Bounds bounds = Defaults6.primary;
                markdownRenderer.addStyle(length, length2,
                        new PageDetails(0L, 0L, null, null, null, bounds, null, 0L, null, null, null, 0L, null, null, 65503));
                return;
            }
            case 12: {
                StrongEmphasis strongEmphasis = (StrongEmphasis) node;
                MarkdownRenderer2 markdownRenderer = this.renderer;
                TextBuilder textBuilder = markdownRenderer.builder;
                int length = textBuilder.buffer.length();
                // Children finish first, so their styles are added before this bold span, which
                // covers all of them.
                markdownRenderer.visitChildren(strongEmphasis);
                int length2 = textBuilder.buffer.length();
                PaintSpec bold = PaintSpec.BOLD;
                markdownRenderer.addStyle(length, length2,
                        new PageDetails(0L, 0L, bold, null, null, null, null, 0L, null, null, null, 0L, null, null,
                        65531));
                return;
            }
            default: {
                Emphasis emphasis = (Emphasis) node;
                MarkdownRenderer2 markdownRenderer = this.renderer;
                TextBuilder textBuilder = markdownRenderer.builder;
                int length = textBuilder.buffer.length();
                markdownRenderer.visitChildren(emphasis);
                int length2 = textBuilder.buffer.length();
                // Italic is applied through FontSpec2(1) over the whole span its children
                // appended.
                FontSpec2 italic = new FontSpec2(1);
                markdownRenderer.addStyle(length, length2,
                        new PageDetails(0L, 0L, null, italic, null, null, null, 0L, null, null, null, 0L, null, null, 65527));
                return;
            }
        }
    }
}

/*
 * Adapts one CoreNodeFormatter to flexmark's CustomNodeFormatter by sending each render call to
 * one of its static methods, picked by an index fixed at construction. Each index expects one node
 * class and casts to it, so a node of another class throws ClassCastException before the formatter
 * runs. Indexes 0 to 28 cover links, lists, blocks, inline text and the document root; every other
 * index falls to the default.
 */
package io.sumi.griddiary;

import com.vladsch.flexmark.ast.AutoLink;
import com.vladsch.flexmark.ast.BlockQuote;
import com.vladsch.flexmark.ast.BulletList;
import com.vladsch.flexmark.ast.BulletListItem;
import com.vladsch.flexmark.ast.Code;
import com.vladsch.flexmark.ast.Emphasis;
import com.vladsch.flexmark.ast.FencedCodeBlock;
import com.vladsch.flexmark.ast.HardLineBreak;
import com.vladsch.flexmark.ast.Heading;
import com.vladsch.flexmark.ast.HtmlBlock;
import com.vladsch.flexmark.ast.HtmlCommentBlock;
import com.vladsch.flexmark.ast.HtmlInnerBlock;
import com.vladsch.flexmark.ast.HtmlInnerBlockComment;
import com.vladsch.flexmark.ast.ImageRef;
import com.vladsch.flexmark.ast.IndentedCodeBlock;
import com.vladsch.flexmark.ast.Link;
import com.vladsch.flexmark.ast.LinkRef;
import com.vladsch.flexmark.ast.MailLink;
import com.vladsch.flexmark.ast.OrderedList;
import com.vladsch.flexmark.ast.OrderedListItem;
import com.vladsch.flexmark.ast.Paragraph;
import com.vladsch.flexmark.ast.Reference;
import com.vladsch.flexmark.ast.SoftLineBreak;
import com.vladsch.flexmark.ast.StrongEmphasis;
import com.vladsch.flexmark.ast.Text;
import com.vladsch.flexmark.ast.TextBase;
import com.vladsch.flexmark.ast.ThematicBreak;
import com.vladsch.flexmark.formatter.MarkdownWriter;
import com.vladsch.flexmark.formatter.NodeFormatterContext;
import com.vladsch.flexmark.formatter.NodeFormattingHandler;
import com.vladsch.flexmark.formatter.internal.CoreNodeFormatter;
import com.vladsch.flexmark.util.ast.BlankLine;
import com.vladsch.flexmark.util.ast.Document;
import com.vladsch.flexmark.util.ast.Node;

public final class NodeFormatterDispatcher implements NodeFormattingHandler.CustomNodeFormatter {
   /**
    * Selects the target method for the whole life of the instance, so one instance serves one node
    * class.
    */
   public final int index;
   /**
    * Passed as the first argument to every target, so each target works on this formatter
    * instance.
    */
   public final CoreNodeFormatter formatter;

   public NodeFormatterDispatcher(CoreNodeFormatter coreNodeFormatter, int index) {
      this.index = index;
      this.formatter = coreNodeFormatter;
   }

   @Override
   public final void render(Node node, NodeFormatterContext nodeFormatterContext, MarkdownWriter markdownWriter) {
      switch (index) {
         // Indexes 0, 2, 3, 4 and 9 handle link-like nodes: image references, auto links, links,
         // link references and mail links.
         case 0:
            CoreNodeFormatter.synchronized__2(
               formatter, (ImageRef) node, nodeFormatterContext, markdownWriter
            );
            break;
         // Index 1, along with 11, 12, 18, 19, 21, 24 and 26 to 28, covers block nodes such as
         // code blocks, paragraphs, references, thematic breaks, quotes, headings and HTML blocks.
         case 1:
            CoreNodeFormatter.class__2(
               formatter, (IndentedCodeBlock) node, nodeFormatterContext, markdownWriter
            );
            break;
         case 2:
            CoreNodeFormatter.public__2(
               formatter, (AutoLink) node, nodeFormatterContext, markdownWriter
            );
            break;
         case 3:
            CoreNodeFormatter.strictfp__2(
               formatter, (Link) node, nodeFormatterContext, markdownWriter
            );
            break;
         case 4:
            CoreNodeFormatter.import__2(
               formatter, (LinkRef) node, nodeFormatterContext, markdownWriter
            );
            break;
         // Indexes 5 to 8 cover bullet and ordered lists, then their bullet and ordered items.
         case 5:
            CoreNodeFormatter.implements__2(
               formatter, (BulletList) node, nodeFormatterContext, markdownWriter
            );
            break;
         case 6:
            CoreNodeFormatter.return__2(
               formatter, (OrderedList) node, nodeFormatterContext, markdownWriter
            );
            break;
         case 7:
            CoreNodeFormatter.const__2(
               formatter, (BulletListItem) node, nodeFormatterContext, markdownWriter
            );
            break;
         case 8:
            CoreNodeFormatter.finally__2(
               formatter, (OrderedListItem) node, nodeFormatterContext, markdownWriter
            );
            break;
         case 9:
            CoreNodeFormatter.throws__2(
               formatter, (MailLink) node, nodeFormatterContext, markdownWriter
            );
            break;
         // The only case without a cast; the node goes through as a plain Node, so this index
         // takes any node class.
         case 10:
            CoreNodeFormatter.private__2(
               formatter, node, nodeFormatterContext, markdownWriter
            );
            break;
         case 11:
            CoreNodeFormatter.e(
               formatter, (Paragraph) node, nodeFormatterContext, markdownWriter
            );
            break;
         case 12:
            CoreNodeFormatter.goto__2(
               formatter, (Reference) node, nodeFormatterContext, markdownWriter
            );
            break;
         // SoftLineBreak (13), BlankLine (14) and HardLineBreak (25) each have their own index.
         case 13:
            CoreNodeFormatter.transient__2(
               formatter, (SoftLineBreak) node, nodeFormatterContext, markdownWriter
            );
            break;
         case 14:
            CoreNodeFormatter.protected__2(
               formatter, (BlankLine) node, nodeFormatterContext, markdownWriter
            );
            break;
         case 15:
            CoreNodeFormatter.extends__2(
               formatter, (StrongEmphasis) node, nodeFormatterContext, markdownWriter
            );
            break;
         // Text (16) and TextBase (17) have separate indexes, so a handler built for either class
         // needs its matching index.
         case 16:
            CoreNodeFormatter.d(
               formatter, (Text) node, nodeFormatterContext, markdownWriter
            );
            break;
         case 17:
            CoreNodeFormatter.switch__2(
               formatter, (TextBase) node, nodeFormatterContext, markdownWriter
            );
            break;
         case 18:
            CoreNodeFormatter.continue__2(
               formatter, (ThematicBreak) node, nodeFormatterContext, markdownWriter
            );
            break;
         case 19:
            CoreNodeFormatter.case__2(
               formatter, (BlockQuote) node, nodeFormatterContext, markdownWriter
            );
            break;
         case 20:
            CoreNodeFormatter.interface__2(
               formatter, (Code) node, nodeFormatterContext, markdownWriter
            );
            break;
         case 21:
            CoreNodeFormatter.else__2(
               formatter, (HtmlBlock) node, nodeFormatterContext, markdownWriter
            );
            break;
         // Index 22 receives the Document root; any child node would fail this cast.
         case 22:
            CoreNodeFormatter.static__2(
               formatter, (Document) node, nodeFormatterContext, markdownWriter
            );
            break;
         case 23:
            CoreNodeFormatter.default__2(
               formatter, (Emphasis) node, nodeFormatterContext, markdownWriter
            );
            break;
         case 24:
            CoreNodeFormatter.package__2(
               formatter, (FencedCodeBlock) node, nodeFormatterContext, markdownWriter
            );
            break;
         case 25:
            CoreNodeFormatter.final__2(
               formatter, (HardLineBreak) node, nodeFormatterContext, markdownWriter
            );
            break;
         case 26:
            CoreNodeFormatter.c(
               formatter, (Heading) node, nodeFormatterContext, markdownWriter
            );
            break;
         case 27:
            CoreNodeFormatter.volatile__2(
               formatter, (HtmlCommentBlock) node, nodeFormatterContext, markdownWriter
            );
            break;
         case 28:
            CoreNodeFormatter.break__2(
               formatter, (HtmlInnerBlock) node, nodeFormatterContext, markdownWriter
            );
            break;
         // Any index not listed above, such as 29 or -1, lands here and casts to
         // HtmlInnerBlockComment. A wrong index therefore fails only when a node of another class
         // arrives.
         default:
            CoreNodeFormatter.a(
               formatter, (HtmlInnerBlockComment) node, nodeFormatterContext, markdownWriter
            );
      }
   }
}

/*
 * Adapts one flexmark CoreNodeRenderer to the CustomNodeRenderer interface. The node type is fixed
 * per instance by renderType. Each render call casts the incoming Node to the type that renderType
 * selects and calls the matching render overload on the shared renderer. Several instances can
 * therefore wrap the same renderer, each handling a different node class. A node that does not
 * match the chosen type fails with ClassCastException.
 */
package io.sumi.griddiary;

import com.vladsch.flexmark.ast.AutoLink;
import com.vladsch.flexmark.ast.BlockQuote;
import com.vladsch.flexmark.ast.BulletList;
import com.vladsch.flexmark.ast.BulletListItem;
import com.vladsch.flexmark.ast.Code;
import com.vladsch.flexmark.ast.CodeBlock;
import com.vladsch.flexmark.ast.Emphasis;
import com.vladsch.flexmark.ast.FencedCodeBlock;
import com.vladsch.flexmark.ast.HardLineBreak;
import com.vladsch.flexmark.ast.Heading;
import com.vladsch.flexmark.ast.HtmlEntity;
import com.vladsch.flexmark.ast.HtmlInline;
import com.vladsch.flexmark.ast.HtmlInlineComment;
import com.vladsch.flexmark.ast.HtmlInnerBlockComment;
import com.vladsch.flexmark.ast.Image;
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
import com.vladsch.flexmark.html.HtmlWriter;
import com.vladsch.flexmark.html.renderer.CoreNodeRenderer;
import com.vladsch.flexmark.html.renderer.NodeRendererContext;
import com.vladsch.flexmark.html.renderer.NodeRenderingHandler;
import com.vladsch.flexmark.util.ast.Document;
import com.vladsch.flexmark.util.ast.Node;

public final class CoreNodeRendererDispatcher implements NodeRenderingHandler.CustomNodeRenderer {
    /**
     * Values 0 to 28 each name one node type in the switch below. Every other value, negatives
     * included, selects AutoLink.
     */
    public final int renderType;
    /**
     * Every call goes to this renderer; the dispatcher keeps no state of its own beyond the two
     * final fields.
     */
    public final CoreNodeRenderer renderer;

    public CoreNodeRendererDispatcher(CoreNodeRenderer renderer, int renderType) {
        this.renderType = renderType;
        this.renderer = renderer;
    }

    @Override
    public final void render(Node node, NodeRendererContext context, HtmlWriter writer) {
        switch (renderType) {
            case 0:
                renderer.render((HtmlInnerBlockComment) node, context, writer);
                break;
            case 1:
                renderer.render((HtmlEntity) node, context, writer);
                break;
            case 2:
                renderer.render((HtmlInline) node, context, writer);
                break;
            case 3:
                renderer.render((HtmlInlineComment) node, context, writer);
                break;
            case 4:
                renderer.render((Image) node, context, writer);
                break;
            case 5:
                renderer.render((ImageRef) node, context, writer);
                break;
            case 6:
                // IndentedCodeBlock, CodeBlock (23) and FencedCodeBlock (26) have separate codes
                // and overloads, so each needs its own instance.
                renderer.render((IndentedCodeBlock) node, context, writer);
                break;
            case 7:
                renderer.render((BlockQuote) node, context, writer);
                break;
            case 8:
                renderer.render((Link) node, context, writer);
                break;
            case 9:
                renderer.render((LinkRef) node, context, writer);
                break;
            case 10:
                renderer.render((BulletListItem) node, context, writer);
                break;
            case 11:
                renderer.render((OrderedListItem) node, context, writer);
                break;
            case 12:
                renderer.render((MailLink) node, context, writer);
                break;
            case 13:
                renderer.render((OrderedList) node, context, writer);
                break;
            case 14:
                renderer.render((Paragraph) node, context, writer);
                break;
            case 15:
                renderer.render((Reference) node, context, writer);
                break;
            case 16:
                renderer.render((SoftLineBreak) node, context, writer);
                break;
            case 17:
                renderer.render((StrongEmphasis) node, context, writer);
                break;
            case 18:
                renderer.render((BulletList) node, context, writer);
                break;
            case 19:
                // Text and TextBase (20) are also routed to distinct overloads by distinct codes.
                renderer.render((Text) node, context, writer);
                break;
            case 20:
                renderer.render((TextBase) node, context, writer);
                break;
            case 21:
                renderer.render((ThematicBreak) node, context, writer);
                break;
            case 22:
                renderer.render((Code) node, context, writer);
                break;
            case 23:
                renderer.render((CodeBlock) node, context, writer);
                break;
            case 24:
                // Document here is flexmark's AST root from util.ast, not a database document.
                renderer.render((Document) node, context, writer);
                break;
            case 25:
                renderer.render((Emphasis) node, context, writer);
                break;
            case 26:
                renderer.render((FencedCodeBlock) node, context, writer);
                break;
            case 27:
                renderer.render((HardLineBreak) node, context, writer);
                break;
            case 28:
                renderer.render((Heading) node, context, writer);
                break;
            default:
                // AutoLink is the fallback for every code outside 0 to 28. An out-of-range
                // renderType therefore throws ClassCastException on any node that is not an
                // AutoLink, rather than being ignored.
                renderer.render((AutoLink) node, context, writer);
                break;
        }
    }
}

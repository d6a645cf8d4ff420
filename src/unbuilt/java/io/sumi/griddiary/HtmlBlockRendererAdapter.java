/*
 * Routes flexmark HTML block nodes to the matching render overload of a core renderer. The kind
 * value fixed at construction picks the overload: 0 for HtmlBlock, 1 for HtmlCommentBlock, and any
 * other value for HtmlInnerBlock, so one class covers three node types.
 */
package io.sumi.griddiary;

import com.vladsch.flexmark.ast.HtmlBlock;
import com.vladsch.flexmark.ast.HtmlCommentBlock;
import com.vladsch.flexmark.ast.HtmlInnerBlock;
import com.vladsch.flexmark.html.HtmlWriter;
import com.vladsch.flexmark.html.renderer.CoreNodeRenderer;
import com.vladsch.flexmark.html.renderer.NodeRendererContext;
import com.vladsch.flexmark.html.renderer.NodeRenderingHandler;
import com.vladsch.flexmark.util.ast.Node;

public final class HtmlBlockRendererAdapter implements NodeRenderingHandler.CustomNodeRenderer {

    public final int kind;
    public final CoreNodeRenderer delegate;

    public HtmlBlockRendererAdapter(CoreNodeRenderer coreNodeRenderer, int i) {
        this.kind = i;
        this.delegate = coreNodeRenderer;
    }

    @Override
    public final void render(Node node, NodeRendererContext nodeRendererContext, HtmlWriter htmlWriter) {
        int i = this.kind;
        CoreNodeRenderer coreNodeRenderer = this.delegate;
        // The node is cast to the type chosen by kind before rendering, so a node whose runtime
        // type does not match kind throws ClassCastException and nothing is written.
        switch (i) {
            case 0:
                coreNodeRenderer.render((HtmlBlock) node, nodeRendererContext, htmlWriter);
                break;
            case 1:
                coreNodeRenderer.render((HtmlCommentBlock) node, nodeRendererContext, htmlWriter);
                break;
            default:
                coreNodeRenderer.render((HtmlInnerBlock) node, nodeRendererContext, htmlWriter);
                break;
        }
    }

}

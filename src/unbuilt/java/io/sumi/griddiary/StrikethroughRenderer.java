/*
 * Adapter for flexmark's custom node renderer interface that routes a node by kind: 0 renders a
 * Strikethrough and 1 a Subscript through static methods on StrikethroughJiraRenderer, and any
 * other value renders a TaskListItem through TaskListNodeRenderer.
 */
package io.sumi.griddiary;

import com.vladsch.flexmark.ext.gfm.strikethrough.Strikethrough;
import com.vladsch.flexmark.ext.gfm.strikethrough.Subscript;
import com.vladsch.flexmark.ext.gfm.strikethrough.internal.StrikethroughJiraRenderer;
import com.vladsch.flexmark.ext.gfm.tasklist.TaskListItem;
import com.vladsch.flexmark.ext.gfm.tasklist.internal.TaskListNodeRenderer;
import com.vladsch.flexmark.html.HtmlWriter;
import com.vladsch.flexmark.html.renderer.NodeRenderer;
import com.vladsch.flexmark.html.renderer.NodeRendererContext;
import com.vladsch.flexmark.html.renderer.NodeRenderingHandler;
import com.vladsch.flexmark.util.ast.Node;

public final class StrikethroughRenderer implements NodeRenderingHandler.CustomNodeRenderer {
    public final NodeRenderer renderer;
    public final int kind;

    public StrikethroughRenderer(NodeRenderer renderer, int kind) {
        this.kind = kind;
        this.renderer = renderer;
    }

    @Override
    public final void render(Node node, NodeRendererContext nodeRendererContext, HtmlWriter htmlWriter) {
        // renderer and node must have the types their kind expects; a mismatch throws
        // ClassCastException when render runs, not when the object is built.
        switch (kind) {
            case 0:
                StrikethroughJiraRenderer.for__2((StrikethroughJiraRenderer) renderer, (Strikethrough) node, nodeRendererContext, htmlWriter);
                return;
            case 1:
                StrikethroughJiraRenderer.if__2((StrikethroughJiraRenderer) renderer, (Subscript) node, nodeRendererContext, htmlWriter);
                return;
            default:
                ((TaskListNodeRenderer) renderer).render((TaskListItem) node, nodeRendererContext, htmlWriter);
                return;
        }
    }
}

/*
 * Wraps one flexmark list-item rendering step as a Runnable. The constructor captures a writer, a
 * list item, a renderer context and an index. run uses the index only to choose the step: 0 calls
 * CoreNodeRenderer.catch__2, and any other value calls CoreNodeRenderer.case__2. Both receive the
 * same three captured arguments.
 */
package io.sumi.griddiary;

import com.vladsch.flexmark.ast.ListItem;
import com.vladsch.flexmark.html.HtmlWriter;
import com.vladsch.flexmark.html.renderer.CoreNodeRenderer;
import com.vladsch.flexmark.html.renderer.NodeRendererContext;

public final class ListItemRenderTask implements Runnable {
    public final int index;
    public final HtmlWriter writer;
    public final ListItem item;
    public final NodeRendererContext context;
    public ListItemRenderTask(HtmlWriter htmlWriter, ListItem listItem, NodeRendererContext nodeRendererContext, int index) {
        this.index = index;
        this.writer = htmlWriter;
        this.item = listItem;
        this.context = nodeRendererContext;
    }
    @Override // java.lang.Runnable
    public final void run() {
        int index = this.index;
        ListItem listItem = this.item;
        NodeRendererContext ctx = this.context;
        HtmlWriter htmlWriter = this.writer;
        switch (index) {
            case 0:
                CoreNodeRenderer.catch__2(htmlWriter, listItem, ctx);
                return;
            default:
                CoreNodeRenderer.case__2(htmlWriter, listItem, ctx);
                return;
        }
    }
}

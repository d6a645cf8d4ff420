/*
 * Packages a deferred flexmark task-list rendering call: the renderer, writer, item and context
 * are captured now and used when run is invoked. Mode 0 renders the task item itself through
 * renderTaskItem, and any other mode calls renderTaskItemContent instead.
 */
package io.sumi.griddiary;

import com.vladsch.flexmark.ext.gfm.tasklist.TaskListItem;
import com.vladsch.flexmark.ext.gfm.tasklist.internal.TaskListNodeRenderer;
import com.vladsch.flexmark.html.HtmlWriter;
import com.vladsch.flexmark.html.renderer.NodeRendererContext;

public final class TaskListRenderRunnable implements Runnable {
    public final int mode;
    public final TaskListNodeRenderer renderer;
    public final HtmlWriter writer;
    public final TaskListItem item;
    public final NodeRendererContext context;

    public TaskListRenderRunnable(TaskListNodeRenderer taskListNodeRenderer, HtmlWriter htmlWriter, TaskListItem taskListItem, NodeRendererContext nodeRendererContext, int mode) {
        this.mode = mode;
        this.renderer = taskListNodeRenderer;
        this.writer = htmlWriter;
        this.item = taskListItem;
        this.context = nodeRendererContext;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Mode is read on each run and is final, so repeated runs of one instance always make the
        // same call.
        switch (this.mode) {
            case 0:
                TaskListNodeRenderer.renderTaskItem(this.renderer, this.writer, this.item, this.context);
                return;
            default:
                TaskListNodeRenderer.renderTaskItemContent(this.renderer, this.writer, this.item, this.context);
                return;
        }
    }
}

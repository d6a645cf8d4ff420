/*
 * Single shared instance that frees a RenderNode's display list through the platform call.
 */
package io.sumi.griddiary;

import android.view.RenderNode;

public final class DisplayListDiscarder {
    public static final DisplayListDiscarder instance = new DisplayListDiscarder();

    public final void discardDisplayList(RenderNode renderNode) {
        renderNode.discardDisplayList();
    }
}

/*
 * Reports a layout result with a fixed width, height and metadata. dispatch hands the callback an
 * observer that is read from the render state at call time. getCallback returns null whatever
 * callback holds.
 */
package io.sumi.griddiary;

import java.util.Map;

public final class SizedRenderable implements LayoutResult {
    public final Element2 callback;
    public final DataSource source;
    public final RenderStateHolder renderState;
    public final int width;
    public final int height;
    public final Map metadata;

    @Override
    public final int getWidth() {
        return this.width;
    }

    @Override
    public final int getHeight() {
        return this.height;
    }

    @Override
    public final Map getMetadata() {
        return this.metadata;
    }

    @Override
    public final void dispatch() {
        // The node's observerCallback is used only when the source is loaded and the current state
        // has a node.
        if (this.source.isLoaded()) {
            LayoutNode node = ((RenderState) this.renderState.owner.state.value).node;
            if (node != null) {
                this.callback.invoke(node.observerCallback);
                return;
            }
        }
        // This is the fallback when the source is not loaded or there is no node: the state's own
        // observer is used.
        this.callback.invoke(((RenderState) this.renderState.owner.state.value).observer);
    }

    @Override
    public final Element2 getCallback() {
        return null;
    }

    public SizedRenderable(int width, int height, Map metadata, DataSource source, RenderStateHolder renderState, Element2 callback) {
        this.width = width;
        this.height = height;
        this.metadata = metadata;
        this.source = source;
        this.renderState = renderState;
        this.callback = callback;
    }
}

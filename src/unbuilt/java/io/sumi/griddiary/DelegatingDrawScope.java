/*
 * Draw scope that forwards drawing and unit conversions to an owned BaseDrawScope while tracking
 * which DrawingNode is being drawn. withNode points the delegate's draw context at a node's
 * density, layout direction, canvas, size and layer, runs that node's draw with this scope, then
 * restores the previous values. drawNodes, called from inside such a draw, finds the next draw
 * nodes in the current node's child chain and draws each through the owner's shared draw scope,
 * or, when there are none, draws the next layout coordinator. pendingNode is the state that ties
 * the two together.
 */
package io.sumi.griddiary;

public final class DelegatingDrawScope implements DrawingScope, RendererAdapter {
    /**
     * Receives every forwarded call; its drawContext is what withNode temporarily replaces.
     */
    public final BaseDrawScope delegate;
    /**
     * The node whose draw is running, null outside withNode; drawNodes dereferences it, so it may
     * only run while a node is being drawn.
     */
    public DrawingNode pendingNode;

    public DelegatingDrawScope() {
        this.delegate = new BaseDrawScope();
    }

    /**
     * Continues drawing past the pending node: each draw node further down its chain is drawn at
     * its own coordinator's measured size, and if there are none the coordinator is drawn instead.
     */
    public final void drawNodes() {
        BaseDrawScope delegate = this.delegate;
        DrawCanvas maybeOpenCanvas = delegate.drawContext.getCanvas();
        DrawingNode f00 = this.pendingNode;
        ModifierNode current = (ModifierNode) f00;
        // The search starts at the pending node's first child and leaves helper either at a draw
        // node or null.
        ModifierNode helper = current.node.child;
        // Kind bit 4 marks draw nodes, bit 2 marks layout nodes
        search: {
            // The aggregate set lets the walk be skipped when no node below carries the draw bit.
            if (helper != null && (helper.aggregateChildKindSet & 4) != 0) {
                for (; helper != null; helper = helper.child) {
                    int kindSet = helper.kindSet;
                    // A layout node met before any draw node ends the search empty, so draw nodes
                    // past a layout boundary are not drawn here.
                    if ((kindSet & 2) != 0) {
                        break;
                    }
                    if ((kindSet & 4) != 0) {
                        break search;
                    }
                }
            }
            // Reached when nothing was found, including when the walk runs off the end of the
            // chain.
            helper = null;
        }
        if (helper != null) {
            MutableVector mutableVector = null;
            // Drains helper and then any nodes queued in mutableVector.
            while (helper != null) {
                if (helper instanceof DrawingNode) {
                    DrawingNode drawingNode = (DrawingNode) helper;
                    DrawLayer layer = (DrawLayer) delegate.drawContext.graphicsLayer;
                    // Each draw node gets its kind-4 coordinator and that coordinator's measured
                    // size, then is drawn via withNode on the same canvas and layer.
                    LayoutCoordinator coordinator = SelectionContext.requireCoordinator(drawingNode, 4);
                    long size = IntSizeUtil.toSize(coordinator.measuredSize);
                    UiLayoutNode layoutNode = coordinator.layoutNode;
                    ((ComposeHostView) OwnerUtil.requireOwner(layoutNode)).getSharedDrawScope().withNode(maybeOpenCanvas, size, coordinator, drawingNode, layer);
                } else if ((helper.kindSet & 4) != 0 && helper instanceof DelegatingModifierNode) {
                    ModifierNode actual = ((DelegatingModifierNode) helper).delegate;
                    int i = 0;
                    for (; actual != null; actual = actual.child) {
                        if ((actual.kindSet & 4) != 0) {
                            // The first match becomes helper directly; from the second on, the
                            // held match and each later one are queued in a vector created with 16
                            // slots and helper is cleared, so delegates A, B and C that all draw
                            // end up queued as A, B, C.
                            if (++i == 1) {
                                helper = actual;
                            } else {
                                if (mutableVector == null) {
                                    mutableVector = new MutableVector(new ModifierNode[16]);
                                }
                                if (helper != null) {
                                    mutableVector.add(helper);
                                    helper = null;
                                }
                                mutableVector.add(actual);
                            }
                        }
                    }

                    // With exactly one match the loop runs again on it without the vector; with
                    // none, helper is still the delegating node and the pop below replaces it.
                    if (i == 1) {
                        continue;
                    }
                }
                // Takes the next queued node, if any, for the next pass.
                helper = SelectionContext.pop(mutableVector);
            }
        } else {
            // No draw node below, so drawing moves on to the pending node's coordinator.
            LayoutCoordinator coordinator = SelectionContext.requireCoordinator(f00, 4);
            // When the pending node is that coordinator's tail, the wrapped inner coordinator is
            // drawn rather than this one.
            if (coordinator.getTail() == current.node) {
                coordinator = coordinator.wrapped;
            }
            coordinator.draw(maybeOpenCanvas, (DrawLayer) delegate.drawContext.graphicsLayer);
        }
    }

    /**
     * The conversion and drawing methods below pass their arguments to delegate, directly or
     * through a helper that reads delegate's density.
     */
    @Override
    public final float getDensity() {
        return this.delegate.getDensity();
    }

    @Override
    public final long getCenter() {
        return this.delegate.getCenter();
    }

    @Override
    public final int roundSpToPx(long l) {
        return this.delegate.roundSpToPx(l);
    }

    @Override
    public final void drawPathWithBrush(DrawPath path, PaintBrush brush, float alpha, DrawStyle style, TintFilter colorFilter, int blendMode) {
        this.delegate.drawPathWithBrush(path, brush, alpha, style, colorFilter, blendMode);
    }

    @Override
    public final void drawImageRect(BitmapImage image, long srcOffset, long srcSize, long dstOffset, long dstSize, float alpha, DrawStyle style, TintFilter colorFilter, int blendMode, int filterQuality) {
        this.delegate.drawImageRect(image, srcOffset, srcSize, dstOffset, dstSize, alpha, style, colorFilter, blendMode, filterQuality);
    }

    @Override
    public final void drawSourceRect(DrawSource source, long offset, long size, float alpha, DrawStyle style, TintFilter colorFilter, int blendMode) {
        this.delegate.drawSourceRect(source, offset, size, alpha, style, colorFilter, blendMode);
    }

    @Override
    public final void drawRect(long color, long topLeft, long size, float alpha, DrawStyle style, TintFilter colorFilter, int blendMode) {
        this.delegate.drawRect(color, topLeft, size, alpha, style, colorFilter, blendMode);
    }

    @Override
    public final float getFontScale() {
        return this.delegate.getFontScale();
    }

    @Override
    public final void drawCircle(long color, float radius, long center, float alpha, DrawStyle style, TintFilter colorFilter, int blendMode) {
        this.delegate.drawCircle(color, radius, center, alpha, style, colorFilter, blendMode);
    }

    @Override
    public final void drawLine(long color, long start, long end, float strokeWidth, int cap, float alpha, TintFilter colorFilter, int blendMode) {
        this.delegate.drawLine(color, start, end, strokeWidth, cap, alpha, colorFilter, blendMode);
    }

    @Override
    public final void drawRoundRect(long color, long topLeft, long size, long cornerRadius, DrawStyle style, float alpha, TintFilter colorFilter, int blendMode) {
        this.delegate.drawRoundRect(color, topLeft, size, cornerRadius, style, alpha, colorFilter, blendMode);
    }

    /**
     * Unlike the other shape calls, this draws straight on the canvas in delegate.drawParams:
     * right and bottom are offset plus size, so topLeft (10, 20) with size 30 by 40 gives the rect
     * 10, 20, 40, 60, painted with what configurePaint builds from brush, style, alpha, filter and
     * blend mode.
     */
    public final void drawRoundRectWithBrush(PaintBrush brush, long topLeft, long size, long cornerRadius, float alpha, DrawStyle style, TintFilter colorFilter, int blendMode) {
        BaseDrawScope delegate = this.delegate;
        DrawCanvas canvas = delegate.drawParams.canvas;
        float left = OffsetUtil.getX(topLeft);
        float top = OffsetUtil.getY(topLeft);
        float x = OffsetUtil.getX(topLeft);
        float right = SizeUtil.getWidth(size) + x;
        float y = OffsetUtil.getY(topLeft);
        canvas.drawRoundRect(left, top, right, SizeUtil.getHeight(size) + y, CornerRadiusUtil.getX(cornerRadius), CornerRadiusUtil.getY(cornerRadius),
                delegate.configurePaint(brush, style, alpha, colorFilter, blendMode, 1));
    }

    @Override
    public final void drawArc(long color, float startAngle, float sweepAngle, long topLeft, long size, float alpha, DrawStyle style, TintFilter colorFilter, int blendMode) {
        this.delegate.drawArc(color, startAngle, sweepAngle, topLeft, size, alpha, style, colorFilter, blendMode);
    }

    @Override
    public final void drawRectWithBrush(PaintBrush brush, long topLeft, long size, float alpha, DrawStyle style, TintFilter colorFilter, int blendMode) {
        this.delegate.drawRectWithBrush(brush, topLeft, size, alpha, style, colorFilter, blendMode);
    }

    @Override
    public final void drawPath(DrawPath path, long color, float alpha, DrawStyle style, TintFilter colorFilter, int blendMode) {
        this.delegate.drawPath(path, color, alpha, style, colorFilter, blendMode);
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        // Read from drawParams, not from drawContext.
        return this.delegate.drawParams.layoutDirection;
    }

    @Override
    public final int roundDpToPx(float f) {
        return DensityDefaults.roundDpToPx(this.delegate, f);
    }

    @Override
    public final long dpSizeToSize(long l) {
        return DensityDefaults.dpSizeToSize(l, this.delegate);
    }

    @Override
    public final float spToPx(long l) {
        return DensityDefaults.spToPx(l, this.delegate);
    }

    @Override
    public final float dpToPx(float f) {
        // Example: at density 2.5, 4 dp gives 10 px.
        return this.delegate.getDensity() * f;
    }

    @Override
    public final float pxToDp(float f) {
        // Inverse of dpToPx: 10 px at density 2.5 gives 4 dp; a density of 0 yields an infinite or
        // NaN result, since float division does not throw.
        return f / this.delegate.getDensity();
    }

    @Override
    public final long getSize() {
        return this.delegate.drawContext.getSize();
    }

    @Override
    public final float spToDp(long l) {
        return FontScalingDefaults.spToDp(l, this.delegate);
    }

    @Override
    public final float intToDp(int i) {
        return this.delegate.intToDp(i);
    }

    @Override
    public final void drawImage(BitmapImage image, long topLeft, float alpha, DrawStyle style, TintFilter colorFilter, int blendMode) {
        this.delegate.drawImage(image, topLeft, alpha, style, colorFilter, blendMode);
    }

    @Override
    public final Density getDrawContext() {
        return this.delegate.drawContext;
    }

    @Override
    public final long intToSp(int i) {
        return this.delegate.intToSp(i);
    }

    @Override
    public final long floatToSp(float f) {
        return this.delegate.floatToSp(f);
    }

    @Override
    public final long sizeToDpSize(long l) {
        return DensityDefaults.sizeToDpSize(l, this.delegate);
    }

    /**
     * Runs node.draw with this scope after pointing the delegate's draw context at the node:
     * density comes from coordinator, layout direction from its layout node, and canvas, size and
     * layer from the arguments. All previous values are saved first and put back afterwards, so
     * nested calls, such as those from drawNodes, hand the context back in the caller's state.
     */
    public final void withNode(DrawCanvas drawContext, long currentSize, LayoutCoordinator coordinator, DrawingNode node, DrawLayer definedScope) {
        DrawingNode previousNode = this.pendingNode;
        this.pendingNode = node;
        LayoutDirection layoutDirection = coordinator.layoutNode.layoutDirection;
        BaseDrawScope scope = this.delegate;
        SourceText previousDensity = scope.drawContext.getDensity();
        Density density = scope.drawContext;
        LayoutDirection previousLayoutDirection = density.getLayoutDirection();
        DrawCanvas previousCanvas = density.getCanvas();
        long previousSize = density.getSize();
        DrawLayer previousLayer = (DrawLayer) density.graphicsLayer;
        // All five previous values are captured above before any of them is overwritten here.
        density.setDensity(coordinator);
        density.setLayoutDirection(layoutDirection);
        density.setCanvas(drawContext);
        density.setSize(currentSize);
        density.graphicsLayer = definedScope;
        // This save pairs with the restore in finally, so transforms or clips applied by the node
        // are undone even if draw throws.
        drawContext.save();
        try {
            node.draw(this);
        } finally {
            drawContext.restore();
            density.setDensity(previousDensity);
            density.setLayoutDirection(previousLayoutDirection);
            density.setCanvas(previousCanvas);
            density.setSize(previousSize);
            density.graphicsLayer = previousLayer;
        }
        // Restored after the try, so the outer node is pending again for any later drawNodes call.
        this.pendingNode = previousNode;
    }
}

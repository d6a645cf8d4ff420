/*
 * Sizes and draws a Painter inside a layout node. Measuring runs the incoming constraints through
 * computeScaledSize, which fits the painter's intrinsic size into them and scales it with
 * contentScale. navigate repeats that scaling against the node's real size, places the result with
 * alignment, and draws with alpha and colorFilter. Both paths use the same finiteness checks and
 * contentScale, so changing either affects measuring and drawing together.
 */
package io.sumi.griddiary;

public final class PainterModifier extends LoadRequest implements TextMeasurer, NavigationHandler {
    public Painter painter;
    public boolean sizeToIntrinsics;
    public BrushHandle alignment;
    public LongCombiner contentScale;
    public float alpha;
    public Logger2 colorFilter;

    /**
     * True only when sizeToIntrinsics is set and the painter's intrinsic size is not
     * 9205357640488583168L. That is the same packed value that hasFiniteWidth and hasFiniteHeight
     * reject.
     */
    public final boolean getUseIntrinsicSize() {
        return this.sizeToIntrinsics && this.painter.getIntrinsicSize() != 9205357640488583168L;
    }

    @Override
    public final void clearState() {
    }

    @Override
    public final int minIntrinsicWidth(LayoutNode layoutNode, Measurables measurables, int h) {
        // With intrinsic sizing off, the query goes straight to the child. Otherwise constraints
        // built from h pass through computeScaledSize, and Math.max keeps the larger of that size
        // and the child's answer, so the result is never below the child's.
        if (!getUseIntrinsicSize()) {
            return measurables.minIntrinsicWidth(h);
        }
        long packConstraints = ColorScheme.packConstraints(h, 0, 13);
        return Math.max(PackedSizeUtils.resolveHeight(computeScaledSize(packConstraints)), measurables.minIntrinsicWidth(h));
    }

    @Override
    public final int maxIntrinsicWidth(LayoutNode layoutNode, Measurables measurables, int h) {
        if (!getUseIntrinsicSize()) {
            return measurables.maxIntrinsicHeight(h);
        }
        long packConstraints = ColorScheme.packConstraints(0, h, 7);
        return Math.max(PackedSizeUtils.resolveWidth(computeScaledSize(packConstraints)), measurables.maxIntrinsicHeight(h));
    }

    @Override
    public final int minIntrinsicHeight(LayoutNode layoutNode, Measurables measurables, int w) {
        if (!getUseIntrinsicSize()) {
            return measurables.maxIntrinsicWidth(w);
        }
        long packConstraints = ColorScheme.packConstraints(w, 0, 13);
        return Math.max(PackedSizeUtils.resolveHeight(computeScaledSize(packConstraints)), measurables.maxIntrinsicWidth(w));
    }

    @Override
    public final int maxIntrinsicHeight(LayoutNode layoutNode, Measurables measurables, int w) {
        if (!getUseIntrinsicSize()) {
            return measurables.minIntrinsicHeight(w);
        }
        long packConstraints = ColorScheme.packConstraints(0, w, 7);
        return Math.max(PackedSizeUtils.resolveWidth(computeScaledSize(packConstraints)), measurables.minIntrinsicHeight(w));
    }

    @Override
    public final LayoutResult measure(final MeasureScope measureScope, Measurables measurables, long j) {
        // The child is measured with the scaled constraints, and this node takes exactly the
        // child's width and height, placing it through BlockActionLambda.
        final ItemScore placeable = measurables.measure(computeScaledSize(j));
        return measureScope.create(placeable.width, placeable.height, Alignment5.EMPTY_MAP, new BlockActionLambda(placeable, 7));
    }

    @Override
    public final boolean isCacheEnabled() {
        return false;
    }

    public static boolean hasFiniteWidth(long j) {
        // False for the packed value 9205357640488583168L and for an infinite or NaN width, such
        // as Float.POSITIVE_INFINITY. Any other width counts as finite.
        if (!SizeMath.packedEquals(j, 9205357640488583168L)) {
            float width = SizeMath.getWidth(j);
            if (!Float.isInfinite(width) && !Float.isNaN(width)) {
                return true;
            }
        }
        return false;
    }

    public static boolean hasFiniteHeight(long j) {
        if (!SizeMath.packedEquals(j, 9205357640488583168L)) {
            float height = SizeMath.getHeight(j);
            if (!Float.isInfinite(height) && !Float.isNaN(height)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void navigate(DelegatingDrawScope delegatingDrawScope) {
        long intrinsicSize = this.painter.getIntrinsicSize();
        // Source size: each axis takes the painter's intrinsic value when it is finite, and
        // otherwise the node's size on that axis, so a painter with no finite intrinsic width
        // spans the node's width.
        long pack = PackedOffsetUtils.pack(hasFiniteWidth(intrinsicSize) ? SizeMath.getWidth(intrinsicSize) : SizeMath.getWidth(delegatingDrawScope.delegate.node.getSize()), hasFiniteHeight(intrinsicSize) ? SizeMath.getHeight(intrinsicSize) : SizeMath.getHeight(delegatingDrawScope.delegate.node.getSize()));
        // A node with zero width or height skips contentScale and draws at packed size 0.
        if (SizeMath.getWidth(delegatingDrawScope.delegate.node.getSize()) == 0.0f || SizeMath.getHeight(delegatingDrawScope.delegate.node.getSize()) == 0.0f) {
            pack = 0;
        } else {
            pack = AppDatabaseHolder.applyScale(pack, this.contentScale.combine(pack, delegatingDrawScope.delegate.node.getSize()));
        }
        long combine = this.alignment.combine(Toasts.packLongs(Math.round(SizeMath.getWidth(pack)), Math.round(SizeMath.getHeight(pack))), Toasts.packLongs(Math.round(SizeMath.getWidth(delegatingDrawScope.delegate.node.getSize())), Math.round(SizeMath.getHeight(delegatingDrawScope.delegate.node.getSize()))), delegatingDrawScope.getLayoutDirection());
        // alignment returns the offset packed into one long, with x in the high 32 bits and y in
        // the low 32. For example, (5L << 32) | 3 gives x 5 and y 3.
        float offsetX = (int) (combine >> 32);
        float offsetY = (int) (combine & 4294967295L);
        ((CanvasLayer)delegatingDrawScope.delegate.node.target).moveBy(offsetX, offsetY);
        // The finally undoes the shift even if draw throws, so drawNodes and any later drawing
        // keep the original origin.
        try {
            this.painter.draw(delegatingDrawScope, pack, this.alpha, this.colorFilter);
        } finally {
            ((CanvasLayer)delegatingDrawScope.delegate.node.target).moveBy(-offsetX, -offsetY);
        }
        // Child nodes are drawn after the painter, so they appear on top of it.
        delegatingDrawScope.drawNodes();
    }

    /**
     * This narrows the incoming constraints j. If both axes are fixed, or if both are bounded and
     * intrinsic sizing is off, j's own width and height go straight to constrainPacked.
     */
    public final long computeScaledSize(long j) {
        // z marks both axes as bounded and z2 marks both as fixed. For example, j fixed at 50x50
        // sets z2 and goes straight to the final return.
        boolean z = false;
        boolean z2 = PackedSizeUtils.isFixedWidth(j) && PackedSizeUtils.isFixedHeight(j);
        if (PackedSizeUtils.isBoundedWidth(j) && PackedSizeUtils.isBoundedHeight(j)) {
            z = true;
        }
        if ((getUseIntrinsicSize() || !z) && !z2) {
            // Otherwise start from the painter's intrinsic size on each finite axis, fall back to
            // j's resolved width or height, and constrain that into j.
            long intrinsicSize = this.painter.getIntrinsicSize();
            int constrainWidth = hasFiniteWidth(intrinsicSize) ? Math.round(SizeMath.getWidth(intrinsicSize)) : PackedSizeUtils.resolveWidth(j);
            int constrainHeight = hasFiniteHeight(intrinsicSize) ? Math.round(SizeMath.getHeight(intrinsicSize)) : PackedSizeUtils.resolveHeight(j);
            long pack = PackedOffsetUtils.pack(ColorScheme.constrainWidth(constrainWidth, j), ColorScheme.constrainHeight(constrainHeight, j));
            // With intrinsic sizing on, the constrained size becomes the destination for
            // contentScale. A zero-width or zero-height destination collapses the result to packed
            // 0, so both axes reach the final clamp as 0.
            if (getUseIntrinsicSize()) {
                long pack2 = PackedOffsetUtils.pack(hasFiniteWidth(this.painter.getIntrinsicSize()) ? SizeMath.getWidth(this.painter.getIntrinsicSize()) : SizeMath.getWidth(pack), hasFiniteHeight(this.painter.getIntrinsicSize()) ? SizeMath.getHeight(this.painter.getIntrinsicSize()) : SizeMath.getHeight(pack));
                if (SizeMath.getWidth(pack) == 0.0f || SizeMath.getHeight(pack) == 0.0f) {
                    pack = 0;
                } else {
                    pack = AppDatabaseHolder.applyScale(pack2, this.contentScale.combine(pack2, pack));
                }
            }
            return PackedSizeUtils.constrainPacked(j, ColorScheme.constrainWidth(Math.round(SizeMath.getWidth(pack)), j), 0, ColorScheme.constrainHeight(Math.round(SizeMath.getHeight(pack)), j), 0, 10);
        }
        return PackedSizeUtils.constrainPacked(j, PackedSizeUtils.getWidth(j), 0, PackedSizeUtils.getHeight(j), 0, 10);
    }

    @Override
    public final String toString() {
        return "PainterModifier(painter=" + this.painter + ", sizeToIntrinsics=" + this.sizeToIntrinsics + ", alignment=" + this.alignment + ", alpha=" + this.alpha + ", colorFilter=" + this.colorFilter + ')';
    }
}

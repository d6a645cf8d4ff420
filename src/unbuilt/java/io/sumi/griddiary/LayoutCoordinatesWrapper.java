/*
 * Presents a NodeCoordinator as LayoutCoordinates. Most queries go to the coordinator's chain, and
 * conversions to and from root or window space are shifted by getRootOffset. Positions between two
 * wrappers are measured through their common ancestor, or through both outermost coordinators when
 * there is none. Offsets are packed into longs, and integer offsets are unpacked from their high
 * and low 32-bit halves.
 */
package io.sumi.griddiary;

import kotlin.jvm.internal.Intrinsics;

public final class LayoutCoordinatesWrapper implements LayoutCoordinates {
    public final NodeCoordinator wrapped;

    public LayoutCoordinatesWrapper(NodeCoordinator wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public final boolean isAttached() {
        return this.wrapped.chain.getLayoutState().attached;
    }

    @Override
    public final void transformMatrix(float[] fArr) {
        this.wrapped.chain.transformMatrix(fArr);
    }

    @Override
    public final long localToRoot(long j) {
        // The chain's root-space result is shifted by this coordinator's offset from its outermost
        // wrapper.
        return OffsetMath.plus(this.wrapped.chain.localToRoot(j), getRootOffset());
    }

    @Override
    public final LayoutCoordinates getParentCoordinatesOfNode() {
        NodeCoordinator nodeCoordinator;
        if (isAttached()) {
            // Unlike getParentCoordinates, the parent is taken from the chain that is the tail of
            // the node's node list, not from this coordinator's own chain.
            Chain parent = ((Chain) this.wrapped.chain.node.nodes.tail).parent;
            if (parent == null || (nodeCoordinator = parent.getNodeCoordinator()) == null) {
                return null;
            }
            return nodeCoordinator.wrapper;
        }
        // If check returns, throw null raises a NullPointerException, so a detached wrapper never
        // returns normally here.
        FloatMath.check("LayoutCoordinate operations are only valid when isAttached is true");
        throw null;
    }

    @Override
    public final long getSize() {
        MeasuredItem measuredItem = this.wrapped;
        // Packs the measured width and height into one long.
        return Toasts.packLongs(measuredItem.measuredWidth, measuredItem.measuredHeight);
    }

    /**
     * For another wrapper, both positions are taken in a shared ancestor and then subtracted. For
     * example, if the other sits at (30,40) in the ancestor, j rounds to (5,5) and this sits at
     * (10,10), the result is (25,35).
     */
    public final long calculatePositionIn(LayoutCoordinates layoutCoordinates, long j) {
        boolean z = layoutCoordinates instanceof LayoutCoordinatesWrapper;
        NodeCoordinator nodeCoordinator = this.wrapped;
        if (z) {
            NodeCoordinator nodeCoordinator2 = ((LayoutCoordinatesWrapper) layoutCoordinates).wrapped;
            nodeCoordinator2.chain.prepare();
            NodeCoordinator commonAncestor = nodeCoordinator.chain.findCommonAncestor(nodeCoordinator2.chain).getNodeCoordinator();
            long position;
            if (commonAncestor != null) {
                long difference = IntOffsetMath.minus(
                        IntOffsetMath.plus(nodeCoordinator2.positionIn(commonAncestor, false), DrawableDecoderUtil.roundToIntOffset(j)),
                        nodeCoordinator.positionIn(commonAncestor, false));
                // Splits the integer difference into its high and low 32-bit halves to build the
                // returned offset.
                position = OffsetFactory.of((int) (difference >> 32), (int) (difference & 0xffffffffL));
            } else {
                // No shared ancestor: go through both outermost coordinators
                NodeCoordinator otherOutermost = VersionChecker.outermostOf(nodeCoordinator2);
                long otherPosition = IntOffsetMath.plus(
                        IntOffsetMath.plus(nodeCoordinator2.positionIn(otherOutermost, false), otherOutermost.offset),
                        DrawableDecoderUtil.roundToIntOffset(j));
                NodeCoordinator outermost = VersionChecker.outermostOf(nodeCoordinator);
                long difference = IntOffsetMath.minus(otherPosition,
                        IntOffsetMath.plus(nodeCoordinator.positionIn(outermost, false), outermost.offset));
                long offset = OffsetFactory.of((int) (difference >> 32), (int) (difference & 0xffffffffL));
                // Both outermost coordinators must have parent chains; checkNotNull throws
                // otherwise.
                Chain outermostParent = outermost.chain.parent;
                Intrinsics.checkNotNull(outermostParent);
                Chain otherOutermostParent = otherOutermost.chain.parent;
                Intrinsics.checkNotNull(otherOutermostParent);
                position = outermostParent.positionFrom(otherOutermostParent, offset);
            }
            return position;
        }
        // For coordinates that are not a wrapper, the position is found in this node's outermost
        // wrapper, then shifted by that chain's position relative to the other coordinates.
        NodeCoordinator outermostOf = VersionChecker.outermostOf(nodeCoordinator);
        long calculatePositionIn = calculatePositionIn(outermostOf.wrapper, j);
        Chain chain = outermostOf.chain;
        chain.getClass();
        return OffsetMath.plus(calculatePositionIn, chain.positionFrom(layoutCoordinates, 0L));
    }


    @Override
    public final LayoutCoordinates getParentCoordinates() {
        NodeCoordinator nodeCoordinator;
        if (isAttached()) {
            Chain chain = this.wrapped.chain.parent;
            if (chain == null || (nodeCoordinator = chain.getNodeCoordinator()) == null) {
                return null;
            }
            return nodeCoordinator.wrapper;
        }
        FloatMath.check("LayoutCoordinate operations are only valid when isAttached is true");
        throw null;
    }

    /**
     * The outermost wrapper's origin seen from here, minus this chain's position in the outermost
     * chain. This is the correction the root and window conversions apply.
     */
    public final long getRootOffset() {
        NodeCoordinator nodeCoordinator = this.wrapped;
        NodeCoordinator outermostOf = VersionChecker.outermostOf(nodeCoordinator);
        long calculatePositionIn = calculatePositionIn(outermostOf.wrapper, 0L);
        Chain chain = outermostOf.chain;
        return OffsetMath.minus(calculatePositionIn, nodeCoordinator.chain.positionFrom(chain, 0L));
    }

    @Override
    public final long localPositionOf(LayoutCoordinates layoutCoordinates, long j) {
        return calculatePositionIn(layoutCoordinates, j);
    }

    @Override
    public final long rootToLocal(long j) {
        return OffsetMath.plus(this.wrapped.chain.rootToLocal(j), getRootOffset());
    }

    @Override
    public final void transformFrom(LayoutCoordinates layoutCoordinates, float[] fArr) {
        this.wrapped.chain.transformFrom(layoutCoordinates, fArr);
    }

    @Override
    public final long windowToLocal(long j) {
        // The offset is added before delegating here, while localToRoot and rootToLocal add it to
        // the chain's result.
        return this.wrapped.chain.windowToLocal(OffsetMath.plus(j, getRootOffset()));
    }

    @Override
    public final long localToWindow(long j) {
        return this.wrapped.chain.localToWindow(OffsetMath.plus(j, getRootOffset()));
    }

    @Override
    public final Rect2D localBoundingBoxOf(LayoutCoordinates layoutCoordinates, boolean z) {
        return this.wrapped.chain.localBoundingBoxOf(layoutCoordinates, z);
    }
}

/*
 * A layout node that sits on a parent node, keeps its own start and end points, and forwards
 * almost every query to the parent. When there is no parent, it forwards to the shared default
 * node from Cache.defaultHolder instead. The start and end points are resolved once at
 * construction from the given elements against the parent's points, or the default's points when
 * there is no parent. split and layoutAt branch on isRoot: a root node passes its resolved points
 * straight to the parent, while a non-root node keeps applying its own start itself. markDirty
 * flags this node and, for auto-reset nodes, the parent too.
 */
package io.sumi.griddiary;

public final class ChainedLayoutNode extends LayoutNode2 {
    public final boolean autoReset;
    public final long creationId;
    public Element2 endPoint;
    public final boolean isRoot;
    public final LayoutNode2 parent;
    public Element2 startPoint;

    public ChainedLayoutNode(LayoutNode2 layoutNode, Element2 element, Element2 element2, boolean isRoot, boolean autoReset) {
        // The start comes from element resolved against the parent's start (or the default's) with
        // isRoot passed along, and the end from element2 against the parent's end; the super call
        // also gets 0 and the default style.
        super(0, Style.DEFAULT_STYLE, Cache.resolvePoint(element, startOrDefault(layoutNode), isRoot), Cache.resolveEndPoint(element2, endOrDefault(layoutNode)));
        this.parent = layoutNode;
        this.isRoot = isRoot;
        this.autoReset = autoReset;
        // start and end are the superclass fields filled by the super call, so startPoint and
        // endPoint begin as those resolved points.
        this.startPoint = start;
        this.endPoint = end;
        this.creationId = Logger3.nextId();
    }

    // Without a parent, the shared default node supplies the start point.
    private static Element2 startOrDefault(LayoutNode2 layoutNode) {
        Element2 element2;
        if (layoutNode == null || (element2 = layoutNode.getStart()) == null) {
            element2 = ((DefaultParams) Cache.defaultHolder.get()).start;
        }
        return element2;
    }


    @Override
    public void accept(Visitor3 visitor) {
        resolveParent().accept(visitor);
    }

    @Override
    public void attach(Source3 source) {
        // Unsupported on this node: the call ends in an exception and never returns normally.
        SharedUtils.preventInstantiation();
        throw null;
    }

    @Override
    public void flush() {
        resolveParent().flush();
    }

    @Override
    public IntMath getMetrics() {
        return resolveParent().getMetrics();
    }

    @Override
    public Element2 getStart() {
        return startPoint;
    }

    // Without a parent, the shared default node supplies the end point.
    private static Element2 endOrDefault(LayoutNode2 layoutNode) {
        Element2 element2;
        if (layoutNode != null && (element2 = layoutNode.getEnd()) != null) {
            return element2;
        }
        return ((DefaultParams) Cache.defaultHolder.get()).end;
    }

    @Override
    public void propagateLevel(int level) {
        resolveParent().propagateLevel(level);
    }

    @Override
    public LayoutNode2 split(Element2 element, Element2 element2) {
        // Both requested bounds are first resolved against this node's own start and end.
        Element2 resolvePoint = Cache.resolvePoint(element, startPoint, true);
        Element2 resolveEndPoint = Cache.resolveEndPoint(element2, endPoint);
        // A non-root node splits the parent with a null start up to the resolved end, then wraps
        // that result in a new non-root, auto-reset chained node that carries the resolved start
        // and end.
        if (!isRoot) {
            return new ChainedLayoutNode(resolveParent().split(null, resolveEndPoint), resolvePoint, resolveEndPoint, false, true);
        }
        return resolveParent().split(resolvePoint, resolveEndPoint);
    }

    @Override
    public Element2 getEnd() {
        return endPoint;
    }

    @Override
    public LayoutResult layoutAt(Element2 element) {
        Element2 resolvePoint = Cache.resolvePoint(element, startPoint, true);
        // As in split, a non-root node asks the parent with a null start and applies its own
        // resolved start through resolveLayout, while a root node hands the start straight to the
        // parent.
        if (!isRoot) {
            return Cache.resolveLayout(resolveParent().layoutAt(null), resolvePoint, true);
        }
        return resolveParent().layoutAt(resolvePoint);
    }

    @Override
    public void markDirty() {
        this.dirty = true;
        // Only auto-reset nodes, such as those made by split, pass dirtiness up to the parent.
        if (autoReset) {
            LayoutNode2 layoutNode = this.parent;
            if (layoutNode != null) {
                layoutNode.markDirty();
            }
        }
    }

    @Override
    public Source3 getSource() {
        return resolveParent().getSource();
    }

    @Override
    public boolean hasPending() {
        return resolveParent().hasPending();
    }

    @Override
    public int getFlags() {
        return resolveParent().getFlags();
    }

    @Override
    public int getDepth() {
        return resolveParent().getDepth();
    }

    @Override
    public void setIndex(int index) {
        SharedUtils.preventInstantiation();
        throw null;
    }

    @Override
    public Style getStyle() {
        return resolveParent().getStyle();
    }

    /**
     * The default holder's value is cast here to LayoutNode2 and in startOrDefault and
     * endOrDefault to DefaultParams, so that shared object must be both.
     */
    public final LayoutNode2 resolveParent() {
        LayoutNode2 layoutNode = this.parent;
        return layoutNode == null ? (LayoutNode2) Cache.defaultHolder.get() : layoutNode;
    }

    @Override
    public Element2 getBegin() {
        return startPoint;
    }

    @Override
    public void setStyle(Style style) {
        SharedUtils.preventInstantiation();
        throw null;
    }

    @Override
    public void reset() {
        SharedUtils.preventInstantiation();
        throw null;
    }

    @Override
    public void release() {
        SharedUtils.preventInstantiation();
        throw null;
    }

}

/*
 * A layout node in a Chain that hands measuring to a TextMeasurer delegate, passing itself and its
 * wrapped chain to every intrinsic-size and measure call. Drawing first draws the wrapped chain,
 * then calls drawBounds with a shared blue paint when the owning host view reports that layout
 * bounds should be shown. Alignment lines come from a LayoutCache when one exists; that cache is
 * made at construction only if the shared flow has a cache root, or later through ensureCache.
 */
package io.sumi.griddiary;

public final class DelegatingLayoutNode extends Chain {
    public LayoutCache cache;

    public TextMeasurer delegate;

    /**
     * Built once when the class loads, with blue colour, stroke width 1.0 and style 1; only
     * performDraw uses it.
     */
    public static final PaintState outlineStyle;

    static {
        PaintState paint = StreamUtils.newPaint();
        paint.setColor(LongValue.Blue);
        paint.setStrokeWidth(1.0f);
        paint.setStyle(1);
        outlineStyle = paint;
    }

    public DelegatingLayoutNode(SharedFlow sharedFlow, TextMeasurer textMeasurer) {
        super(sharedFlow);
        this.delegate = textMeasurer;
        // Without a cache root no cache is made here, and ensureCache can still create one later.
        this.cache = sharedFlow.cacheRoot != null ? new LayoutCache(this) : null;
        // Delegates whose node carries flag 0x200 are rejected.
        if ((((LoadRequest) textMeasurer).info.flags & 0x200) != 0) {
            throw new ClassCastException();
        }
    }

    @Override
    public final void ensureCache() {
        if (this.cache == null) {
            this.cache = new LayoutCache(this);
        }
    }

    @Override
    public final LayoutCacheBase getCache() {
        return this.cache;
    }

    @Override
    public final LoadRequest getInfo() {
        // Casts the delegate to LoadRequest, so a delegate of any other type throws
        // ClassCastException here.
        return ((LoadRequest) this.delegate).info;
    }

    public final void setDelegate(TextMeasurer textMeasurer) {
        // The 0x200 flag check runs only when the new delegate is not equal to the current one;
        // passing an equal delegate just reassigns it.
        if (!textMeasurer.equals(this.delegate)) {
            if ((((LoadRequest) textMeasurer).info.flags & 0x200) != 0) {
                throw new ClassCastException();
            }
        }
        this.delegate = textMeasurer;
    }

    @Override
    public final int minIntrinsicWidth(int i) {
        TextMeasurer textMeasurer = this.delegate;
        Chain chain = this.wrapped;
        return textMeasurer.minIntrinsicWidth(this, chain, i);
    }

    @Override
    public final int maxIntrinsicWidth(int i) {
        TextMeasurer textMeasurer = this.delegate;
        Chain chain = this.wrapped;
        return textMeasurer.maxIntrinsicWidth(this, chain, i);
    }

    @Override
    public final int minIntrinsicHeight(int i) {
        TextMeasurer textMeasurer = this.delegate;
        Chain chain = this.wrapped;
        return textMeasurer.minIntrinsicHeight(this, chain, i);
    }

    @Override
    public final int maxIntrinsicHeight(int i) {
        TextMeasurer textMeasurer = this.delegate;
        Chain chain = this.wrapped;
        return textMeasurer.maxIntrinsicHeight(this, chain, i);
    }

    @Override
    public final ItemScore measure(long j) {
        checkConstraints(j);
        TextMeasurer textMeasurer = this.delegate;
        Chain chain = this.wrapped;
        // Constraints are checked before delegating, and the delegate's result becomes this node's
        // measured size before it is marked measured.
        setMeasuredSize(textMeasurer.measure(this, chain, j));
        markMeasured();
        return this;
    }

    @Override
    public final void performDraw(DrawTransform transform, ProducerInput showBorders) {
        Chain chain = this.wrapped;
        // Wrapped content is drawn first so the bounds outline lands on top of it.
        chain.draw(transform, showBorders);
        if (((ComposeHostView) NodeOwners.getOwner(this.layoutNode)).getShowLayoutBounds()) {
            drawBounds(transform, outlineStyle);
        }
    }

    @Override
    public final void place(long j, float f, Function1 function1) {
        placeSelf(j, f, function1);
        // During shallow placement the layer and the layout owner are left uninvalidated.
        if (!this.shallowPlacing) {
            invalidateLayer();
            getLayoutOwner().invalidate();
        }
    }

    @Override
    public final int getAlignmentLine(AlignmentLine alignmentLine) {
        LayoutCacheBase layoutCache = this.cache;
        int result;
        if (layoutCache != null) {
            Integer value = (Integer) layoutCache.alignmentLines.get(alignmentLine);
            // A line missing from the cache yields Integer.MIN_VALUE; it is not computed on the
            // cached path.
            result = value != null ? value.intValue() : Integer.MIN_VALUE;
        } else {
            result = StateFactory.calculateAlignmentLine(this, alignmentLine);
        }
        return result;
    }
}

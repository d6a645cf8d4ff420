/*
 * Two-argument function that captures every argument of a LayoutNodeRenderer.layout call and
 * replays it when invoked with a ComposeScope and a boxed int. The int is unboxed but not
 * otherwise used; the scope is passed through, and both stored ints go through BitUtil.encodeFlags
 * first.
 */
package io.sumi.griddiary;

public final class LayoutPaintCommand extends AbstractLambda implements Function2 {
    public final Clip clip;
    public final boolean clipEnabled;
    public final ComposableLambda content;
    public final float duration;
    public final float endParameter;
    public final Action equality;
    public final int flags;
    public final DecaySpec indices;
    public final int mask;
    public final long count;
    public final Modifier modifier;
    public final LayoutNodeRenderer node;
    public final Pointer position;
    public final boolean visible;

    public LayoutPaintCommand(LayoutNodeRenderer renderer, boolean z, Action action, Modifier modifier, Clip clip, boolean z2, Pointer pointer, long j, float f, float f2, DecaySpec decaySpec, ComposableLambda composableLambda, int i, int i2) {
        super(2);
        this.node = renderer;
        this.clipEnabled = z;
        this.equality = action;
        this.modifier = modifier;
        this.clip = clip;
        this.visible = z2;
        this.position = pointer;
        this.count = j;
        this.duration = f;
        this.endParameter = f2;
        this.indices = decaySpec;
        this.content = composableLambda;
        this.flags = i;
        this.mask = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // Bit 1 is forced on in flags before encoding, so the replayed call always carries it; for
        // example flags 4 is sent as 5, while mask is encoded unchanged.
        this.node.layout(this.clipEnabled, this.equality, this.modifier, this.clip, this.visible, this.position, this.count, this.duration, this.endParameter, this.indices, this.content, (ComposeScope) obj, BitUtil.encodeFlags(this.flags | 1), BitUtil.encodeFlags(this.mask));
        // Returns the shared unit value, as the call produces no result of its own.
        return UnitValue.INSTANCE;
    }
}

/*
 * Two-argument function object that captures render arguments. When invoked with a ComposeContent
 * and an ignored number, it forwards them to StreamUtils.render. The captured mask is OR-ed with 1
 * before updateChangedFlags, so bit 0 is set on every call. For example, mask 4 passes 5.
 */
package io.sumi.griddiary;

public final class Function2Lambda extends AbstractLambda implements Function2 {
    public final Modifier scope;
    public final BrushHandle flow;
    public final boolean isEnabled;
    public final ComposableLambda context;
    public final int mask;
    public final int count;

    public Function2Lambda(Modifier scope, BrushHandle flow, boolean z, ComposableLambda composableLambda, int i, int i2) {
        super(2);
        this.scope = scope;
        this.flow = flow;
        this.isEnabled = z;
        this.context = composableLambda;
        this.mask = i;
        this.count = i2;
    }

    @Override
    public final Object invoke(Object p1, Object obj) {
        ComposeContent composeContent = (ComposeContent) p1;
        ((Number) obj).intValue();
        int f = ModalBottomSheetFactory.updateChangedFlags(this.mask | 1);
        ComposableLambda composableLambda = this.context;
        BrushHandle flow = this.flow;
        boolean z = this.isEnabled;
        int i = this.count;
        StreamUtils.render(this.scope, flow, z, composableLambda, composeContent, f, i);
        return UnitValue.INSTANCE;
    }
}

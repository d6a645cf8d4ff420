/*
 * Wraps one of two deferred operations, chosen by kind, in a one-argument lambda. Kind 0 draws the
 * scope's nodes and then draws the target paint source, using the two longs and the style held in
 * extra. Any other kind places the target item, with extra as its layer parameters, at the two
 * offsets plus the item's own offset.
 */
package io.sumi.griddiary;

public final class DrawOperation extends AbstractLambda implements Element2 {
    public final int kind;
    public final Object target;
    public final long first;
    public final long second;
    public final Object extra;

    public DrawOperation(Object obj, long j, long j2, Object obj2, int i) {
        super(1);
        this.kind = i;
        this.target = obj;
        this.first = j;
        this.second = j2;
        this.extra = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        long j = this.second;
        long j2 = this.first;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                DelegatingDrawScope drawScope = (DelegatingDrawScope) (RendererAdapter) obj;
                drawScope.drawNodes();
                final DrawStyleSpec style = (DrawStyleSpec) this.extra;
                LocaleSets.drawWithStyle(drawScope, (PaintSource) obj2, j2, j, 0.0f, style, 104);
                return UnitValue.INSTANCE;
            default:
                Callback5 scope = (Callback5) obj;
                long j3 = this.first;
                long j4 = this.second;
                LayerBlock params = (LayerBlock) this.extra;
                ItemScore layoutCoordinates = (ItemScore) this.target;
                // Each long holds x in its high 32 bits and y in its low 32 bits. The parts are
                // summed separately, so (3,4) plus (10,20) gives (13,24), and overflow in y never
                // carries into x.
                long offset = ComposeUtilsKt2.packIntPair((int) (j3 >> 32) + ((int) (j4 >> 32)), ((int) (j3 & 4294967295L)) + ((int) (j4 & 4294967295L)));
                Callback5.beforePlace(scope, layoutCoordinates);
                layoutCoordinates.placeAt(OffsetMath.add(offset, layoutCoordinates.offset), 0.0f, params);
                return UnitValue.INSTANCE;
        }
    }
}

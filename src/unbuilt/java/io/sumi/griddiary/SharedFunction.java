/*
 * Four-argument callback with two shared instances. FIRST, variant 0, calls MetricsLayout.applyUi.
 * SECOND only casts its arguments and returns UnitValue.INSTANCE.
 */
package io.sumi.griddiary;

import java.util.Map;

public final class SharedFunction extends AbstractLambda implements QuadFunction {
    public static final SharedFunction FIRST = new SharedFunction(4, 0);
    public static final SharedFunction SECOND = new SharedFunction(4, 1);
    /**
     * Holds the variant chosen by the second constructor argument; the first argument is the arity
     * given to AbstractLambda.
     */
    public final int $arity;

    public SharedFunction(int arity, int i) {
        super(arity);
        this.$arity = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.$arity) {
            case 0:
                // Masking with 0x7e keeps only bits 1 to 6, so 255 becomes 126.
                MetricsLayout.applyUi((MetricsSpec) obj, (Map) obj2, (ComposeContent) obj3, ((Number) obj4).intValue() & 0x7e);
                return UnitValue.INSTANCE;
            default:
                LayoutSpec lVar = (LayoutSpec) obj;
                MapSpec w2 = (MapSpec) obj2;
                ComposeContent pf = (ComposeContent) obj3;
                ((Number) obj4).intValue();
                return UnitValue.INSTANCE;
        }
    }
}

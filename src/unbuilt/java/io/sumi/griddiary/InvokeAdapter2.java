/*
 * Adapts a Refreshable to a no-argument supplier, calling either refresh or reset depending on the
 * kind chosen at construction.
 */
package io.sumi.griddiary;

public final class InvokeAdapter2 extends AbstractLambda implements ResourceSupplier {
    public final int kind;
    public final Refreshable target;

    public InvokeAdapter2(Refreshable target, int i) {
        super(0);
        this.kind = i;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Only kind 1 resets the target. Kinds 0 and 2 and any unlisted value all refresh it, and
        // every branch returns the unit result.
        switch (this.kind) {
            case 0:
                this.target.refresh();
                return UnitResult.INSTANCE;
            case 1:
                this.target.reset();
                return UnitResult.INSTANCE;
            default:
                this.target.refresh();
                return UnitResult.INSTANCE;
        }
    }
}

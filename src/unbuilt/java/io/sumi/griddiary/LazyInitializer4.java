/*
 * Supplier that acts on a LazyHolder2 according to kind. Kind 0 reads the holder's valueState and
 * returns a new DurationValue with the same value. Any other kind sets the holder's initializing
 * flag to false and returns UnitValue.
 */
package io.sumi.griddiary;

public final class LazyInitializer4 extends AbstractLambda implements ResourceSupplier {
    // Selects which of the lambda bodies this instance runs.
    public final int kind;
    public final LazyHolder2 holder;

    public LazyInitializer4(int i, LazyHolder2 lazyHolder2) {
        super(0);
        this.kind = i;
        this.holder = lazyHolder2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                long value = ((DurationValue) this.holder.valueState.getValue()).value;
                return new DurationValue(value);
            }
            case 1:
                this.holder.initializing = false;
                return UnitValue.INSTANCE;
            default:
                this.holder.initializing = false;
                return UnitValue.INSTANCE;
        }
    }
}

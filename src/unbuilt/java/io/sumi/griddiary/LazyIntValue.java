/*
 * A FloatSpec whose int size comes from a ResourceSupplier held in a lazily computed value. The
 * supplier is invoked again on each getIntSize call, so the size is not cached.
 */
package io.sumi.griddiary;

public final class LazyIntValue extends FloatSpec {
    public static final ComposeBinding defaultSpec = StateFactory.create(Colors.palette, ColorKeys.defaultKey);
    public final ComputedValue sizeProvider;

    public LazyIntValue(int i, float f, ResourceSupplier resourceSupplier) {
        super(f, i);
        this.sizeProvider = Lazies.lazy(resourceSupplier, StatePolicies.defaultPolicy);
    }

    @Override
    public final int getIntSize() {
        // getValue returns the supplier itself. Its result must be a Number, or the cast throws
        // ClassCastException.
        return ((Number) ((ResourceSupplier) this.sizeProvider.getValue()).invoke()).intValue();
    }
}

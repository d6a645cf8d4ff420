/*
 * Holds a lazy value built from an action; map ignores its CompositionLocalMap argument and
 * returns that value.
 */
package io.sumi.griddiary;

public final class LazyValueSupplier implements Mapper {
    public final Lazy lazy;

    public LazyValueSupplier(final Action action) {
        this.lazy = KotlinHelpers.lazy(action);
    }

    @Override
    public final Object map(CompositionLocalMap map) {
        final Lazy lazy = this.lazy;
        return lazy.getValue();
    }
}

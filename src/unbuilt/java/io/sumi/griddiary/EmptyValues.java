/*
 * Holds one shared value from LazyFactory.lazy, given LazyMode.NONE and
 * Initializers.valueInitializer.
 */
package io.sumi.griddiary;

public abstract class EmptyValues {
    public static final Object emptyValue = LazyFactory.lazy(LazyMode.NONE, Initializers.valueInitializer);
}

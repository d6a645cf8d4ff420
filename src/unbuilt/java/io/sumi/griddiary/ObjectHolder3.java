/*
 * ValueSupplier that returns the object given at construction, or a fresh Object when built with
 * no argument.
 */
package io.sumi.griddiary;

import java.util.HashMap;

public final class ObjectHolder3 implements ValueSupplier {
    public final Object value;

    /**
     * Each holder built this way wraps a distinct new Object, so its value is unique by identity.
     */
    public ObjectHolder3() {
        this.value = new Object();
    }

    public ObjectHolder3(Object value) {
        this.value = value;
    }

    public static ComposeUtilsKt2 wrap(LazyKt lazyInc) {
        new FeatureFlags(16);
        new HashMap<>();
        throw null;
    }

    public Object getContext() {
        if (SpanUtils.logger == null) {
            SpanUtils.logger = new DefaultLogger();
        }

        synchronized (SpanUtils.lock) {
        }

        throw new IllegalStateException("Must call PhenotypeContext.setContext() first");
    }

    @Override
    public Object get() {
        return value;
    }
}

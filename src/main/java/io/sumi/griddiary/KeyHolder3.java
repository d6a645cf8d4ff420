/*
 * Wraps one non-null key as a ValueSupplier3, so getValue always returns the exact object given to
 * the constructor.
 */
package io.sumi.griddiary;

import kotlin.jvm.internal.Intrinsics;

public final class KeyHolder3 extends ValueSupplier3 {
    public final Object key;

    public KeyHolder3(Object key) {
        super();
        Intrinsics.checkNotNullParameter(key, "key");
        this.key = key;
    }

    @Override
    public final Object getValue() {
        return this.key;
    }
}

/*
 * Creates a new holder on each get, chosen by kind: 0 gives EmptyHolder9, 1 gives AlternateHolder,
 * and any other value, negatives included, gives FallbackHolder.
 */
package io.sumi.griddiary;

import java.util.function.Supplier;

public final class ObjectSupplier implements Supplier {
    public final int kind;

    public ObjectSupplier(int i) {
        super();
        this.kind = i;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        switch (this.kind) {
            case 0:
                return new EmptyHolder9();
            case 1:
                return new AlternateHolder();
            default:
                return new FallbackHolder();
        }
    }
}

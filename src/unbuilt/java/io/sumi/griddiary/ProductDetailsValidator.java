/*
 * Consumer that rejects a null item with an IllegalArgumentException and accepts any other Item.
 * Chaining goes through the j$ default-method helper.
 */
package io.sumi.griddiary;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class ProductDetailsValidator implements Consumer {
    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        // A non-null argument that is not an Item throws ClassCastException from the cast before
        // the null check.
        if (((Item) obj) == null) {
            throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
        }
    }

    public final Consumer andThen(Consumer consumer) {
        // The returned consumer runs this check first and then the given consumer.
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}

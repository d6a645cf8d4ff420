/*
 * Memoizing holder: the initializer runs at most once, on the first getValue, and its result is
 * cached. VARIANT_17 marks the uninitialized state, so even a null result counts as initialized.
 */
package io.sumi.griddiary;

import java.io.Serializable;

public final class Lazy implements LazyValue, Serializable {
    public Action initializer;
    /**
     * Volatile so the unsynchronized fast-path read sees a value fully published by the thread
     * that computed it.
     */
    public volatile Object value;
    public final Object lock;

    public Lazy(Action initializer) {
        NullChecks.requireParameter(initializer, "initializer");
        this.initializer = initializer;
        this.value = ProductTypeBuilder.VARIANT_17;
        this.lock = this;
    }

    @Override
    public Object getValue() {
        Object result;
        Object current = this.value;
        ProductTypeBuilder uninitialized = ProductTypeBuilder.VARIANT_17;
        if (current != uninitialized) {
            return current;
        }
        // Double-checked initialization under the lock.
        synchronized (this.lock) {
            result = this.value;
            if (result == uninitialized) {
                Action action = this.initializer;
                NullChecks.requireValue(action);
                result = action.invoke();
                this.value = result;
                // Dropping the initializer after use releases whatever it captured.
                this.initializer = null;
            }
        }
        return result;
    }

    @Override
    public String toString() {
        // Never triggers initialization; it prints the value only if one was already computed.
        return this.value != ProductTypeBuilder.VARIANT_17 ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}

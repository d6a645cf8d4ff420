/*
 * Computes a value lazily from an Action and publishes it with a compare-and-set on the volatile
 * field through VALUE_UPDATER. Threads racing in getValue may each run the initializer, but only
 * the first stored result is kept, and later callers get that result.
 */
package io.sumi.griddiary;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * Lazy value whose initializer result is stored with a compare-and-set; the first stored value wins.
 */
public final class SafeLazy implements Lazy2, Serializable {
    public volatile Action initializer;
    public volatile Object throws__2;

    @Override
    public final Object getValue() {
        Object _v1 = throws__2;
        if (_v1 != ProductTypeBuilder.UNINITIALIZED) {
            @SuppressWarnings("unchecked") Object __temp_v11 = _v1;
            return __temp_v11;
        }

        final Action typedValue = initializer;
        if (typedValue != null) {
            final Object _v2 = typedValue.invoke();
            do {
                // The loop ends once any thread has stored a value; a losing thread then falls
                // through and returns the winner's value.
                if (VALUE_UPDATER.compareAndSet(this, ProductTypeBuilder.UNINITIALIZED, _v2)) {
                    this.initializer = null;
                    return _v2;
                }
            } while (VALUE_UPDATER.get(this) == ProductTypeBuilder.UNINITIALIZED);
        }

        return throws__2;
    }


    @Override
    public final String toString() {
        // Reads the field directly, so printing never runs the initializer.
        return throws__2 != ProductTypeBuilder.UNINITIALIZED ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }

    public static final AtomicReferenceFieldUpdater VALUE_UPDATER =
            AtomicReferenceFieldUpdater.newUpdater(SafeLazy.class, Object.class, "throws__2") ;
}

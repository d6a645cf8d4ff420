/*
 * Computes a value at most once into a volatile field through a field updater, starting from the
 * UNDECIDED marker. getOrCompute calls createValue to build a candidate, then onValueResolved with
 * whatever value ended up stored. createValue may run on several threads at once, but only one
 * result is kept.
 */
package io.sumi.griddiary;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class AtomicLazyHolder extends AtomicDescriptor {
    public static final AtomicReferenceFieldUpdater UPDATER;
    private volatile Object _consensus$volatile = AtomicSymbols.UNDECIDED;

    public abstract TextDescriptor createValue(Object obj);

    public abstract void onValueResolved(Object obj, Object obj2);

    static {
        // The name string must match the volatile field above exactly, or building the updater
        // fails and the class cannot initialize.
        AtomicReferenceFieldUpdater newUpdater = AtomicReferenceFieldUpdater.newUpdater(AtomicLazyHolder.class, Object.class, "_consensus$volatile");
        UPDATER = newUpdater;
    }

    // The first value stored over the undecided marker wins; every caller resolves with that value.
    @Override // io.sumi.griddiary.AtomicDescriptor
    public final Object getOrCompute(Object obj) {
        TextDescriptor textDescriptor;
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = UPDATER;
        Object obj2 = atomicReferenceFieldUpdater.get(this);
        textDescriptor = AtomicSymbols.UNDECIDED;
        if (obj2 == textDescriptor) {
            TextDescriptor createValue = createValue(obj);
            // Reread after computing: another thread may have decided while createValue ran, and
            // then this candidate is discarded.
            obj2 = atomicReferenceFieldUpdater.get(this);
            if (obj2 == textDescriptor) {
                do {
                    if (atomicReferenceFieldUpdater.compareAndSet(this, textDescriptor, createValue)) {
                        obj2 = createValue;
                        onValueResolved(obj, obj2);
                        return obj2;
                    }
                } while (atomicReferenceFieldUpdater.get(this) == textDescriptor);
                // Lost the race, so the winner's value is read and passed to onValueResolved
                // instead.
                obj2 = atomicReferenceFieldUpdater.get(this);
            }
        }
        onValueResolved(obj, obj2);
        return obj2;
    }
}

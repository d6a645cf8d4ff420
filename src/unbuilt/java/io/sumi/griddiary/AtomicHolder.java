/*
 * Holds an atomic reference that starts empty, alongside a scheduler taken from
 * CardSurface.create() at construction.
 */
package io.sumi.griddiary;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicHolder {
    public final AtomicReference reference = new AtomicReference(null);
    public final ContinuationState2 scheduler = CardSurface.create();

    public AtomicHolder() {
    }
}

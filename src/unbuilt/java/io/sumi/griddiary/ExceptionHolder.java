/*
 * Atomic collector of Throwables that can be closed once by swapping in a shared sentinel. After
 * that, additions are refused.
 */
package io.sumi.griddiary;

import java.util.concurrent.atomic.AtomicReference;

public final class ExceptionHolder extends AtomicReference<Throwable> {

    public final boolean addException(Throwable th) {
        Throwable th2;
        Throwable updated;
        // Compare-and-set loop. The first exception is stored as it is, and each later one is
        // combined with the current value in a CombinedException. Returns false once the sentinel
        // is present.
        do {
            th2 = get();
            if (th2 == Terminations.SENTINEL) {
                return false;
            }
            if (th2 == null) {
                updated = th;
            } else {
                updated = new CombinedException(th2, th);
            }
        } while (!compareAndSet(th2, updated));
        return true;
    }

    public final Throwable takeException() {
        final Throwable sentinel;
        final Throwable th = get();
        sentinel = Terminations.SENTINEL;
        // Swaps in the sentinel and returns the previous value, which may be null. If the holder
        // is already closed, the sentinel itself is returned.
        if (th != sentinel) {
            return getAndSet(sentinel);
        }
        return th;
    }
}

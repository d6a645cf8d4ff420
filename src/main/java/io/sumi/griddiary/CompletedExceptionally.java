/*
 * Holds a Throwable as a failed result plus a handled flag stored as a volatile int, 1 or 0, which
 * callers change atomically through the static field updater.
 */
package io.sumi.griddiary;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public class CompletedExceptionally {
    public final Throwable cause;
    private volatile int _handled$volatile;
    /**
     * The name string must match the field exactly, or newUpdater throws when the class loads.
     */
    public static final AtomicIntegerFieldUpdater handledUpdater = AtomicIntegerFieldUpdater.newUpdater(CompletedExceptionally.class, "_handled$volatile");

    public CompletedExceptionally(boolean isHandled, Throwable cause) {
        this.cause = cause;
        this._handled$volatile = isHandled ? 1 : 0;
    }

    @Override
    public final String toString() {
        return getClass().getSimpleName() + "[" + cause + "]";
    }
}

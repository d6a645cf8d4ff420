/*
 * Implements the compare-and-set operations of Lazies by locking on the holder. Each cas compares
 * the current field with expect by reference and writes update only on a match, returning false
 * without writing otherwise. The two waiter setters write directly, without taking any lock.
 */
package io.sumi.griddiary;

public final class AtomicFieldUpdaters extends Lazies {

    @Override
    public final boolean casThrowable(StateHolder instance, Failure expect, Failure update) {
        // The check and the write happen under one lock, so two threads cannot both see expect and
        // both replace it.
        synchronized (instance) {
            if (instance.throwable != expect) {
                return false;
            }
            instance.throwable = update;
        }
        return true;
    }

    @Override
    public final boolean casState(StateHolder instance, Object expect, Object update) {
        synchronized (instance) {
            if (instance.state != expect) {
                return false;
            }
            instance.state = update;
        }
        return true;
    }

    @Override
    public final boolean casWaiters(StateHolder instance, WaiterNode expect, WaiterNode update) {
        synchronized (instance) {
            if (instance.waiters != expect) {
                return false;
            }
            instance.waiters = update;
        }
        return true;
    }

    @Override
    public final void setNextWaiter(WaiterNode instance, WaiterNode newValue) {
        instance.next = newValue;
    }

    @Override
    public final void setWaiterThread(WaiterNode instance, Thread newValue) {
        instance.thread = newValue;
    }
}

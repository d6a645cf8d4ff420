/*
 * Chain node that records the thread which created it and holds a volatile link to the next node.
 * SENTINEL is a shared node built without any owner.
 */
package io.sumi.griddiary;

public final class ThreadOwnedLock {

    public static final ThreadOwnedLock SENTINEL = new ThreadOwnedLock(0);

    public volatile ThreadOwnedLock next;

    public volatile Thread owner;

    public ThreadOwnedLock() {
        super();
        // Records the constructing thread as owner through FutureState.ownerUpdater.
        FutureState.ownerUpdater.compareAndSetOwner(this, Thread.currentThread());
    }

    // Builds the sentinel without recording a thread.
    public ThreadOwnedLock(int i) {}
}

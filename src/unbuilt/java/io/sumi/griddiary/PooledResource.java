/*
 * Wraps a Resource so it can be returned to a shared pool, delegating class, value and size to the
 * wrapped resource. The locked and recycled flags coordinate release: recycle while locked only
 * marks the wrapper, and unlock then performs the deferred recycle. Both mutators are synchronized
 * and call lock.check first.
 */
package io.sumi.griddiary;

public final class PooledResource implements Resource, Recyclable {
    public static final Pool pool = VersionChecker.create(20, new PoolFactory(15));
    public boolean locked;
    public boolean recycled;
    public Resource value;
    public final ThreadChecker lock = new ThreadChecker();

    @Override
    public final Class getResourceClass() {
        return value.getResourceClass();
    }

    @Override
    public final Object get() {
        return value.get();
    }

    @Override
    public final int getSize() {
        return value.getSize();
    }

    @Override
    public final ThreadChecker getLock() {
        return lock;
    }

    public final synchronized void unlock() {
        lock.check();
        if (!locked) {
            // Unlocking twice throws, which keeps unlock calls paired with locking.
            throw new IllegalStateException("Already unlocked");
        }
        locked = false;
        if (recycled) {
            recycle();
        }
    }

    @Override
    public final synchronized void recycle() {
        lock.check();
        recycled = true;
        if (!locked) {
            value.recycle();
            // The value is cleared before the wrapper returns to the pool, so get on a pooled
            // instance throws NullPointerException until value is assigned again.
            value = null;
            pool.release(this);
        }
    }
}

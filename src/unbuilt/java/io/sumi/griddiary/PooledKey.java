package io.sumi.griddiary;

import java.util.ArrayDeque;

/**
 * A key wrapper whose instances are taken from a shared pool when one is available.
 * Equality and hash code are those of the wrapped key.
 */
public final class PooledKey {
    public static final ArrayDeque<PooledKey> POOL;

    static {
        char[] chars = CharTable.CHARS;
        // The pool starts empty with zero capacity; obtain only takes keys from it.
        POOL = new ArrayDeque<>(0);
    }

    public Object key;

    /**
     * Takes a key from the pool, or creates one, and sets the wrapped key.
     */
    public static PooledKey obtain(Object key) {
        PooledKey pooledKey;
        // Only the poll holds the pool's monitor; the key is assigned after the lock is released.
        synchronized (POOL) {
            pooledKey = POOL.poll();
        }
        if (pooledKey == null) {
            pooledKey = new PooledKey();
        }
        pooledKey.key = key;
        return pooledKey;
    }


    public PooledKey() { }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof PooledKey) {
            PooledKey that = (PooledKey) other;
            // key must be non-null here and in hashCode. Equality and hashing both delegate to the
            // wrapped key.
            return this.key.equals(that.key);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return key.hashCode();
    }

}

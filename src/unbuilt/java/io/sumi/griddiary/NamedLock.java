/*
 * Gives every instance created with the same name the same ReentrantLock, plus an optional
 * LockHelper for that name. The locks live in a static map whose accesses here synchronize on
 * cacheLock.
 */
package io.sumi.griddiary;

import java.util.LinkedHashMap;
import java.util.concurrent.locks.ReentrantLock;

public final class NamedLock {
    public static final CacheLockPool cacheLock = new CacheLockPool(7);
    public static final LinkedHashMap locks = new LinkedHashMap();
    public final ReentrantLock lock;
    public final LockHelper helper;

    public NamedLock(String lockName, boolean withHelper) {
        ReentrantLock reentrantLock;
        // The lookup and the insert run under one monitor, so two threads with a new name cannot
        // create two different locks.
        synchronized (cacheLock) {
            Object obj = locks.get(lockName);
            if (obj == null) {
                obj = new ReentrantLock();
                locks.put(lockName, obj);
            }
            reentrantLock = (ReentrantLock) obj;
        }
        lock = reentrantLock;
        helper = withHelper ? new LockHelper(lockName) : null;
    }
}

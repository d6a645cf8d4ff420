package io.sumi.griddiary;

import android.os.Handler;
import android.os.Looper;

public final class MainThreadLock implements LockHolder {
    public static MainThreadLock instance;
    public Object lock;

    public MainThreadLock(Object lock) {
        this.lock = lock;
    }

    @Override
    public Object getLock() {
        return this.lock;
    }

    @Override 
    public void cleanup() {
    }

    // Waits until any current holder of the lock releases it
    public void synchronizeLock() {
        // The empty block returns once the monitor can be taken, so it blocks until the current
        // holder releases the lock.
        synchronized (this.lock) {
        }
    }

    public MainThreadLock() {
        this.lock = new Object();
        // The handler is created on the main looper and not kept
        new Handler(Looper.getMainLooper(), new MainHandlerCallback(this, 3));
    }

    /**
     * This constructor leaves lock null, so getLock returns null and synchronizeLock throws
     * NullPointerException.
     */
    public MainThreadLock(int i) {
    }
}

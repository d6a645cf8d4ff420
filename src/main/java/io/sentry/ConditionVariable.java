/*
 * Holds one boolean flag. tryAcquire and release change it under this instance's monitor, and the
 * query methods return it whatever their argument. The mode is fixed at construction and never
 * changes any result.
 */
package io.sentry;


public class ConditionVariable {
    public final int mode;
    public boolean secondary;

    public ConditionVariable(int mode) {
        this.mode = mode;
    }

    /**
     * The argument is ignored.
     */
    public boolean isLocked(Object start) {
        return secondary;
    }

    public boolean isLockedFor(Object size) {
        return secondary;
    }

    public synchronized boolean tryAcquire() {
        if (secondary) {
            // A second acquire while held returns false and does not block.
            return false;
        }
        secondary = true;
        // Wakes threads waiting on this instance after the flag is set.
        notifyAll();
        return true;
    }

    public synchronized void release() {
        // Clears the flag without notifying waiters.
        secondary = false;
    }

    public boolean isHeld() {
        // Mode 3 and every other mode return the same flag.
        switch (mode) {
            case 3:
                return secondary;
            default:
                return secondary;
        }
    }

    /**
     * Lets a caller start with the flag already set, so the first tryAcquire returns false.
     */
    public ConditionVariable(boolean secondary, int mode) {
        this.mode = mode;
        this.secondary = secondary;
    }

    public ConditionVariable() {
        this.mode = 0;
        this.secondary = false;
    }
}

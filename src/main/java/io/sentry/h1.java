package io.sentry;


public class h1 {
    public final int mode;
    public boolean secondary;

    public h1(int mode) {
        this.mode = mode;
    }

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

    public h1(boolean secondary, int mode) {
        this.mode = mode;
        this.secondary = secondary;
    }

    public h1() {
        this.mode = 0;
        this.secondary = false;
    }
}

/*
 * A Runnable that makes one of two updates on a ClearableHolder, chosen by action. Action 0 copies
 * pendingValue into cachedValue, and any other value sets pendingValue to null.
 */
package io.sumi.griddiary;

public final class ClearFieldRunnable implements Runnable {
    public final int action;
    public final ClearableHolder holder;

    public ClearFieldRunnable(ClearableHolder clearableHolder, int i) {
        this.action = i;
        this.holder = clearableHolder;
    }

    @Override
    public final void run() {
        int i = this.action;
        ClearableHolder clearableHolder = this.holder;
        switch (i) {
            case 0:
                clearableHolder.cachedValue = clearableHolder.pendingValue;
                return;
            default:
                clearableHolder.pendingValue = null;
                return;
        }
    }
}

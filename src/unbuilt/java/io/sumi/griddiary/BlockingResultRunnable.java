/*
 * Fetches one configuration flag for the owner's app id on the running thread and publishes it in
 * a shared AtomicReference. kind picks the flag: 0 a string flag, 1 a boolean flag, any other
 * value a long flag. Each path holds the reference's monitor while setting the value and calls
 * notify in a finally block, so a thread waiting on that same reference wakes even when the fetch
 * throws. The owner's manager must be a MeasurementManager, or the casts fail.
 */
package io.sumi.griddiary;

import java.util.concurrent.atomic.AtomicReference;

public final class BlockingResultRunnable implements Runnable {
    public final int kind;
    public final AtomicReference result;
    public final ManagerHolder owner;

    public BlockingResultRunnable(ManagerHolder owner, AtomicReference result, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.result = result;
    }

    /**
     * Stores the string flag for the app id, not a cached value; kind 0 runs it.
     */
    private final void loadFromCache() {
        synchronized (this.result) {
            try {
                AtomicReference atomicReference = this.result;
                FlagReader settingsStore = ((MeasurementManager) this.owner.manager).settingsStore;
                String appId = ((MeasurementManager) this.owner.manager).getCredentials().getAppId();
                // Calling getClass throws NullPointerException when settingsStore is null, before
                // the app id is used.
                settingsStore.getClass();
                atomicReference.set(settingsStore.fetchString(appId, ConfigFlags.STRING_FLAG));
            } finally {
                // notify must run inside the synchronized block on the same object a waiter uses,
                // otherwise IllegalMonitorStateException is thrown.
                this.result.notify();
            }
        }
    }

    /**
     * Stores the boolean flag for the app id; kind 1 runs it.
     */
    private final void loadFromNetwork() {
        synchronized (this.result) {
            try {
                AtomicReference atomicReference = this.result;
                FlagReader settingsStore = ((MeasurementManager) this.owner.manager).settingsStore;
                atomicReference.set(settingsStore.fetchBoolean(((MeasurementManager) this.owner.manager).getCredentials().getAppId(), ConfigFlags.BOOLEAN_FLAG));
            } finally {
                this.result.notify();
            }
        }
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                loadFromCache();
                return;
            case 1:
                loadFromNetwork();
                return;
            // Any kind other than 0 or 1 stores the long flag.
            default:
                synchronized (this.result) {
                    try {
                        AtomicReference atomicReference = this.result;
                        FlagReader settingsStore = ((MeasurementManager) this.owner.manager).settingsStore;
                        atomicReference.set(settingsStore.fetchLong(((MeasurementManager) this.owner.manager).getCredentials().getAppId(), ConfigFlags.LONG_FLAG));
                    } finally {
                        this.result.notify();
                    }
                }
                return;
        }
    }
}

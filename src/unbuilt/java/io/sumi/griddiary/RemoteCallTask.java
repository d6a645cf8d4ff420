/*
 * Runs one store call for a ClientWrapper as a Callable, so it can be handed to an executor. Kind
 * 0 or 1 calls execute with the name, argument and extra; kind 2 or any other value calls
 * executeAlt.
 */
package io.sumi.griddiary;

import java.util.concurrent.Callable;

public final class RemoteCallTask implements Callable {
    /**
     * Chooses which store method call uses; only 0, 1 and 2 are named, and all other values behave
     * like 2.
     */
    public final int kind;
    public final ClientWrapper owner;
    public final String name;
    public final String argument;
    public final String extra;

    public RemoteCallTask(ClientWrapper owner, String name, String argument, String extra, int kind) {
        this.kind = kind;
        this.name = name;
        this.argument = argument;
        this.extra = extra;
        this.owner = owner;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.kind) {
            case 0:
                ClientWrapper wrapper = this.owner;
                // ensureReady runs before the store field is read, so the store used is the one
                // present once the cache is prepared. The store is then validated before any call
                // is made on it.
                wrapper.sharedCache.ensureReady();
                EventStore store = wrapper.sharedCache.store;
                AnalyticsService.validate(store);
                String extraValue = this.extra;
                return store.execute(this.name, this.argument, extraValue);
            case 1:
                ClientWrapper wrapper2 = this.owner;
                wrapper2.sharedCache.ensureReady();
                EventStore store2 = wrapper2.sharedCache.store;
                AnalyticsService.validate(store2);
                String extraValue2 = this.extra;
                return store2.execute(this.name, this.argument, extraValue2);
            case 2:
                ClientWrapper wrapper3 = this.owner;
                wrapper3.sharedCache.ensureReady();
                EventStore store3 = wrapper3.sharedCache.store;
                AnalyticsService.validate(store3);
                String extraValue3 = this.extra;
                // The result of the store call is returned unchanged as the Callable's value.
                return store3.executeAlt(this.name, this.argument, extraValue3);
            default:
                ClientWrapper wrapper4 = this.owner;
                wrapper4.sharedCache.ensureReady();
                EventStore store4 = wrapper4.sharedCache.store;
                AnalyticsService.validate(store4);
                String extraValue4 = this.extra;
                return store4.executeAlt(this.name, this.argument, extraValue4);
        }
    }
}

/*
 * Holder that groups an Executor with a Store2, a Store and a Marker17 value, all set once in the
 * constructor.
 */
package io.sumi.griddiary;

import java.util.concurrent.Executor;

public final class ExecutorHolder2 {
    public final Executor executor;
    public final Store2 config;
    public final Store store;
    public final Marker17 clock;

    public ExecutorHolder2(Executor executor, Store2 config, Store store, Marker17 clock) {
        this.executor = executor;
        this.config = config;
        this.store = store;
        this.clock = clock;
    }
}

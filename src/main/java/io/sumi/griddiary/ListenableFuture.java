/*
 * Extends Future with a way to register a Runnable together with the Executor that should run it.
 */
package io.sumi.griddiary;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface ListenableFuture<T> extends Future<T> {
    /**
     * Registers a listener to be run through the given executor.
     */
    void addListener(Runnable listener, Executor executor);
}

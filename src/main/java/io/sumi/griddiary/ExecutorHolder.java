/*
 * Exposes one shared cached thread pool, both as a static constant and through each instance's
 * field.
 */
package io.sumi.griddiary;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ExecutorHolder {
    public static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    public final ExecutorService executor = EXECUTOR;
}

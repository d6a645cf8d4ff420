package io.sumi.griddiary;

import java.util.concurrent.Executor;

/**
 * Holds a {@code Runnable} together with the {@code Executor} to run it on.
 */
public final class RunnableExecutorPair {
    /**
     * Shared instance with null runnable and executor. Since next is mutable, writing it on EMPTY
     * affects every holder.
     */
    public static final RunnableExecutorPair EMPTY = new RunnableExecutorPair(null, null);
    /**
     * The runnable to be posted to the given executor.
     */
    public final Runnable runnable;
    /**
     * The Executor to run the corresponding {@code runnable} on.
     */
    public final Executor executor;
    /**
     * Link to the next element.
     */
    public RunnableExecutorPair next;

    /**
     * Creates a RunnableExecutorPair that stores the given components.
     */
    public RunnableExecutorPair(Runnable runnable, Executor executor) {
        // Neither value is checked, so both may be null, as EMPTY shows.
        this.runnable = runnable;
        this.executor = executor;
    }
}

/*
 * Subclasses read and change remaining and closed while holding lock, and their fail and complete
 * decide what ending means.
 */
package io.sumi.griddiary;

/**
 * Counts outstanding operations (a media codec's pending flushes) under lock; the owner completes
 * when the count reaches zero and fails when it goes below.
 */
public abstract class CompletionCounter {
    public final Object lock = new Object();
    public long remaining;
    public boolean closed;

    public abstract void fail(IllegalStateException error);

    public abstract void complete();
}

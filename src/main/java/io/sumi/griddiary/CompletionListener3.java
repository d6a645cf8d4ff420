/*
 * Extends SizeChangeListener with one callback for completion and one for failure carrying a
 * Throwable.
 */
package io.sumi.griddiary;

public interface CompletionListener3 extends SizeChangeListener {

    public abstract void onComplete();

    public abstract void onError(Throwable th);
}

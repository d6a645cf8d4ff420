/*
 * Runs its cleanup from finalize, so the cleanup happens only when the collector finalizes the
 * object, not at any set time.
 */
package io.sumi.griddiary;

/**
 * Fails the completer's future if this object is garbage collected before the future completes.
 */
public final class CompleterFinalizer {

    public CompleterHolder completer;

    public Object tag;

    public SettableResultFuture fallbackFuture;

    public boolean done;

    @Override
    public final void finalize() {
        if (completer != null) {
            ResultFuture future = completer.future;
            if (!future.isDone()) {
                future.setException(new CodedThrowable("The completer object was garbage collected - this future would otherwise never complete. The tag was: " + tag, 2));
            }
        }
        // Unless done is set, the fallback future is completed with a null value during
        // finalization.
        if (!done && fallbackFuture != null) {
            fallbackFuture.set(null);
        }
    }
}

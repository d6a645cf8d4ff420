/*
 * Task whose getResult runs the stored ValueCallable on each call and returns its value as a
 * String.
 */
package io.sumi.griddiary;

public final class StringCallTask extends FontApplyCallback {
    public final ValueCallable callable;

    public StringCallTask(ValueCallable callable) {
        super(false, null, null, 0);
        this.callable = callable;
    }

    @Override
    public final String getResult() {
        try {
            // A non-String result throws ClassCastException inside the try, so it is wrapped in a
            // RuntimeException like any exception thrown by call.
            return (String) this.callable.call();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}

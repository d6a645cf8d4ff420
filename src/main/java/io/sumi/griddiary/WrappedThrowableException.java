/*
 * Checked exception that only carries the throwable passed in as its cause.
 */
package io.sumi.griddiary;

public final class WrappedThrowableException extends Exception {

    public WrappedThrowableException(Throwable throwable) {
        super(throwable);
    }

}

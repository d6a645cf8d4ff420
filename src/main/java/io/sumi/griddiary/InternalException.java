/*
 * Checked exception with no message or cause, so only its type signals the failure.
 */
package io.sumi.griddiary;

public final class InternalException extends Exception {

    public InternalException() {
        super();
    }

}

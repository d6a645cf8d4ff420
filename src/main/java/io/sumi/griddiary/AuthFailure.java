/*
 * An AuthResult for a failed attempt, carrying the provider key and the error.
 */
package io.sumi.griddiary;

/** A sign-in that failed, with why. */
public final class AuthFailure extends AuthResult {
    public final Throwable error;

    public AuthFailure(String key, Throwable error) {
        super(key);
        this.error = error;
    }
}

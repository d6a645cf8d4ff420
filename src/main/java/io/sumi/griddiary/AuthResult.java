/*
 * Base of the sign-in outcomes; every subclass carries the key of its provider.
 */
package io.sumi.griddiary;

/** The outcome of a sign-in through one provider (its key: "email", "google", ...). */
public abstract class AuthResult {
    public final String key;

    public AuthResult(String key) {
        this.key = key;
    }
}

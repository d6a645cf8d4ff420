/*
 * Every callback has an empty default, so an implementer overrides only the outcomes it cares
 * about.
 */
package io.sumi.griddiary;

/** Told by the lock screen ({@link LockScreenFragment}) how an unlock or a new code went. */
public interface LockScreenListener {
    default void onCodeInputSuccessful() {
    }

    default void onFingerprintSuccessful() {
    }

    default void onPinLoginFailed() {
    }

    default void onFingerprintLoginFailed() {
    }

    /** In create mode: the new code, encoded for storing. */
    default void onCodeCreated(String encodedCode) {
    }
}

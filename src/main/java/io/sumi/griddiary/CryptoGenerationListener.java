/*
 * Receives a boolean that turns the caller's save action on or off.
 */
package io.sumi.griddiary;

/** The screen that opened the password sheet: told when a password is saved, so it may save too. */
public interface CryptoGenerationListener {
    void setSaveEnabled(boolean enabled);
}

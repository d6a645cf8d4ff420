/*
 * Reports a finished password restore to the screen that asked for it.
 */
package io.sumi.griddiary;

/** The screen that opened the restore sheet: told when the password has been restored. */
public interface CryptoRestoreListener {
    void onCryptoRestored();
}

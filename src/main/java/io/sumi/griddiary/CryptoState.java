/*
 * Holds process-wide encryption state in static fields.
 */
package io.sumi.griddiary;

/**
 * The end-to-end encryption state: the key journals are encrypted with (null when no password is
 * set on this device), and the key store helper that keeps the password (null when the device has
 * no key store).
 */
public final class CryptoState {
    /**
     * Volatile, so a newly assigned array is seen by every thread. Writes into the array's
     * elements get no such guarantee.
     */
    public static volatile byte[] encryptionKey;
    /**
     * Created once, when the class is first loaded.
     */
    public static final KeyStoreHelper keyProvider = KeyStoreHelper.create();

    private CryptoState() {
    }
}

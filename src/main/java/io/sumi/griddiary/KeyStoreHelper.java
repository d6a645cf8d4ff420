/*
 * Guards the end-to-end password with an AES-GCM key held in the Android key store. storePassword
 * creates that key on first use, seals the password with it, saves the result as Base64 in private
 * preferences and sets the journals' key. decryptWithKeystore reverses the sealing. The stored
 * value is one byte giving the IV length, then the IV, then the sealed bytes. reset removes only
 * the stored value and leaves the key store key in place.
 */
package io.sumi.griddiary;

import android.content.Context;
import android.content.SharedPreferences;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

/**
 * Keeps the end-to-end password on the device: encrypted with the key store's "SUMI_ENCRYPT_KEY"
 * key and stored in the app's preferences. The journals' key is the SHA-256 of the password.
 */
public final class KeyStoreHelper {
    public static final String ALIAS = "SUMI_ENCRYPT_KEY";
    private static final String PREFERENCES = "e2e";
    private static final String PASSWORD = "e2e.password";

    /** The helper, or null when this device has no key store. */
    static KeyStoreHelper create() {
        // Loading the key store is a probe: loadKeyStore turns any failure into an
        // IllegalStateException, and the RuntimeException catch turns that into a null helper.
        try {
            loadKeyStore();
            return new KeyStoreHelper();
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static KeyStore loadKeyStore() {
        try {
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            return keyStore;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The stored (encrypted) password. */
    public static KeyStoreHelper createEncryptionPassword() {
        return new KeyStoreHelper();
    }

    private static SharedPreferences preferences() {
        return GridDiaryApp.getInstance().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    /**
     * Null when nothing was stored or after reset.
     */
    public final String getStoredPassword() {
        return preferences().getString(PASSWORD, null);
    }

    public final void reset() {
        preferences().edit().remove(PASSWORD).apply();
    }

    /** The journals' key made from a password: its SHA-256 digest. */
    public static byte[] sha256HexBytes(String password) {
        try {
            // The digest is always 32 bytes, whatever the password's length, and the same password
            // always gives the same key.
            return MessageDigest.getInstance("SHA-256").digest(password.getBytes(StandardCharsets.UTF_8));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Encrypts the password with the key store's key (made on first use), stores it and sets the key. */
    public static void storePassword(String password) {
        try {
            KeyStore keyStore = loadKeyStore();
            // The key is made only once; later calls reuse it, so every stored password is sealed
            // with the same key.
            if (!keyStore.containsAlias(ALIAS)) {
                KeyGenerator generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
                generator.init(new KeyGenParameterSpec.Builder(ALIAS,
                        KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                        .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                        .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                        .build());
                generator.generateKey();
            }
            // No IV is passed here: the key store picks a fresh random one for each encryption,
            // which is why it is read back with getIV afterwards.
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, (SecretKey) loadKeyStore().getKey(ALIAS, null));
            // GCM appends its 16-byte tag, so an 8-byte UTF-8 password seals to 24 bytes.
            byte[] sealed = cipher.doFinal(password.getBytes(StandardCharsets.UTF_8));
            byte[] iv = cipher.getIV();
            // With a 12-byte IV and that 24-byte result, the buffer is 1 + 12 + 24 = 37 bytes
            // before Base64.
            String stored = Base64.getEncoder().encodeToString(
                    ByteBuffer.allocate(1 + iv.length + sealed.length).put((byte) iv.length).put(iv).put(sealed).array());
            preferences().edit().putString(PASSWORD, stored).apply();
            // The in-memory journals' key changes only after the value is saved, so an exception
            // above leaves it as it was.
            CryptoState.encryptionKey = sha256HexBytes(password);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The password a stored value holds. */
    public static String decryptWithKeystore(String stored) {
        try {
            byte[] in = Base64.getDecoder().decode(stored);
            // The length is read as a signed byte, so it holds values up to 127. The IV starts at
            // index 1, and everything from 1 + ivLength on is the sealed text with its tag.
            int ivLength = in[0];
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // The 128-bit tag length matches the tag the encryption side produced. A changed value
            // or a different key makes doFinal throw, which surfaces as an IllegalStateException.
            cipher.init(Cipher.DECRYPT_MODE, (SecretKey) loadKeyStore().getKey(ALIAS, null),
                    new GCMParameterSpec(128, Arrays.copyOfRange(in, 1, 1 + ivLength)));
            return new String(cipher.doFinal(in, 1 + ivLength, in.length - 1 - ivLength), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}

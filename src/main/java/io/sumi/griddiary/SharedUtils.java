/*
 * AES-GCM helpers. Both methods build their cipher through one helper, which binds the config's
 * derived key as associated data. Both pass a null text or key through unchanged, and both use the
 * config prefix to tell whether a text is already encrypted.
 */
package io.sumi.griddiary;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * End-to-end encryption of stored texts. An encrypted text is CryptoConfig's prefix followed by
 * the Base64 of a 12-byte nonce and the AES-GCM cipher text (the prefix bytes are its associated
 * data), so a text without the prefix is plain.
 */
public final class SharedUtils {
    /**
     * One shared SecureRandom supplies every nonce.
     */
    private static final SecureRandom RANDOM = new SecureRandom();

    /** The text encrypted with key; without a key, or when already encrypted, the text itself. */
    public static String encodeStringOrKeep(String text, byte[] key) {
        if (key == null || text == null) {
            return text;
        }
        // The config is rebuilt from the key on each call, so the prefix and derived key always
        // match the key given.
        CryptoConfig config = new CryptoConfig(key);
        if (text.startsWith(config.prefix)) {
            return text;
        }
        try {
            // A fresh random nonce on each call makes two encryptions of the same text differ. GCM
            // needs a nonce that is never reused with the same key.
            byte[] nonce = new byte[12];
            RANDOM.nextBytes(nonce);
            Cipher cipher = cipher(Cipher.ENCRYPT_MODE, config, nonce);
            byte[] sealed = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
            // The layout is the nonce followed by the cipher text, with its 16-byte tag. For a
            // 5-byte UTF-8 text that makes 12 + 5 + 16 = 33 bytes before Base64.
            byte[] out = ByteBuffer.allocate(nonce.length + sealed.length).put(nonce).put(sealed).array();
            return config.prefix + Base64.getEncoder().encodeToString(out);
        } catch (GeneralSecurityException e) {
            // Encryption failures become unchecked exceptions, whereas decryption falls back to
            // its input.
            throw new IllegalStateException(e);
        }
    }

    /**
     * The plain text of an encrypted text; a plain text, a missing key or a key that does not open
     * the text gives the text back as it is.
     */
    public static String decryptStringOrKeep(String text, byte[] key) {
        if (key == null || text == null) {
            return text;
        }
        CryptoConfig config = new CryptoConfig(key);
        // Only prefixed texts are opened, so plain text passes through without any cipher work.
        if (!text.startsWith(config.prefix)) {
            return text;
        }
        try {
            // The first 12 decoded bytes are the nonce and the rest is the sealed text. Bad Base64
            // throws IllegalArgumentException, which is caught below.
            byte[] in = Base64.getDecoder().decode(text.substring(config.prefix.length()));
            Cipher cipher = cipher(Cipher.DECRYPT_MODE, config, java.util.Arrays.copyOf(in, 12));
            return new String(cipher.doFinal(in, 12, in.length - 12), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return text;
        }
    }

    private static Cipher cipher(int mode, CryptoConfig config, byte[] nonce) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(mode, new SecretKeySpec(config.key, "AES"), new GCMParameterSpec(128, nonce));
        // The same associated data is supplied for both modes. A config whose derived key differs
        // makes the tag check fail on decryption.
        cipher.updateAAD(config.getDerivedKey());
        return cipher;
    }
}

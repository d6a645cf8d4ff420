/*
 * Stand-in for PFLockScreen's passcode encoding (com.beautycoder.pflockscreen.security), which no
 * registry serves. A passcode is kept as a salted SHA-256 hash, never as the digits.
 */
package com.beautycoder.pflockscreen.security;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

public final class PinEncoder {
    private PinEncoder() {
    }

    /** The passcode as "salt:hash", both in Base64. */
    public static String encode(String pin) {
        byte[] salt = new byte[16];
        new SecureRandom().nextBytes(salt);
        return Base64.encodeToString(salt, Base64.NO_WRAP) + ":" + Base64.encodeToString(hash(salt, pin), Base64.NO_WRAP);
    }

    /** True when {@code pin} is the passcode that {@code encoded} was made from. */
    public static boolean matches(String pin, String encoded) {
        if (pin == null || encoded == null) {
            return false;
        }
        int colon = encoded.indexOf(':');
        if (colon < 0) {
            return false;
        }
        try {
            byte[] salt = Base64.decode(encoded.substring(0, colon), Base64.NO_WRAP);
            byte[] expected = Base64.decode(encoded.substring(colon + 1), Base64.NO_WRAP);
            return MessageDigest.isEqual(expected, hash(salt, pin));
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    private static byte[] hash(byte[] salt, String pin) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            digest.update(salt);
            return digest.digest(pin.getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}

/*
 * Converts between an IdentityCredential and the BiometricPrompt.CryptoObject that wraps it, so a
 * credential can go through a biometric prompt and be read back afterwards.
 */
package io.sumi.griddiary;

import android.hardware.biometrics.BiometricPrompt;
import android.security.identity.IdentityCredential;

public abstract class CryptoObjectUtils {
    public static BiometricPrompt.CryptoObject wrapCredential(IdentityCredential credential) {
        return new BiometricPrompt.CryptoObject(credential);
    }

    public static IdentityCredential extractIdentityCredential(BiometricPrompt.CryptoObject cryptoObject) {
        return cryptoObject.getIdentityCredential();
    }
}

/*
 * Static wrappers over the platform BiometricPrompt: one reads the CryptoObject from an
 * authentication result, and the other wraps a TextRenderer in a BiometricCallbackAdapter to use
 * as the prompt callback.
 */
package io.sumi.griddiary;

import android.hardware.biometrics.BiometricPrompt;

/**
 * Helpers for biometric auth API calls.
 */
public abstract class BiometricCallbacks {

    public static BiometricPrompt.CryptoObject extractCryptoObject(BiometricPrompt.AuthenticationResult result) {
        return result.getCryptoObject();
    }

    public static BiometricPrompt.AuthenticationCallback createAuthCallback(TextRenderer rend) {
        return new BiometricCallbackAdapter(rend);
    }
}

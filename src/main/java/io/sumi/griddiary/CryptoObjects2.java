/*
 * Wraps a presentation session in a biometric prompt crypto object and reads it back out, so the
 * two types can be converted in either direction.
 */
package io.sumi.griddiary;

import android.hardware.biometrics.BiometricPrompt;
import android.security.identity.PresentationSession;

public abstract class CryptoObjects2 {
    public static PresentationSession presentationSessionOf(BiometricPrompt.CryptoObject crypto) {
        PresentationSession presentationSession;
        presentationSession = crypto.getPresentationSession();
        return presentationSession;
    }

    public static BiometricPrompt.CryptoObject toCryptoObject(PresentationSession session) {
        // The session passes straight into the crypto object's constructor, which
        // presentationSessionOf later unwraps.
        return new BiometricPrompt.CryptoObject(session);
    }
}

/*
 * Static helpers that get the platform BiometricManager from a Context and return its
 * canAuthenticate status code unchanged.
 */
package io.sumi.griddiary;

import android.content.Context;
import android.hardware.biometrics.BiometricManager;

public abstract class BiometricHelper2 {

    public static BiometricManager getBiometricManager(Context context) {
        return context.getSystemService(BiometricManager.class);
    }

    public static int canAuthenticate(BiometricManager biometricManager) {
        return biometricManager.canAuthenticate();
    }
}

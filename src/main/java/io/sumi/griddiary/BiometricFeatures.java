/*
 * Static checks that ask the given PackageManager whether the device declares face or iris
 * biometric hardware as a system feature.
 */
package io.sumi.griddiary;

import android.content.pm.PackageManager;

public abstract class BiometricFeatures {

    public static boolean hasFaceFeature(PackageManager pckgMngr) {
        return pckgMngr.hasSystemFeature("android.hardware.biometrics.face");
    }

    public static boolean hasIrisFeature(PackageManager pckgMngr) {
        return pckgMngr.hasSystemFeature("android.hardware.biometrics.iris");
    }
}

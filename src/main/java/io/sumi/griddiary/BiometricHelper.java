/*
 * Hands back the authentication type reported by a platform BiometricPrompt authentication result.
 */
package io.sumi.griddiary;

import android.hardware.biometrics.BiometricPrompt;

public abstract class BiometricHelper {

	public static int getAuthenticationType(BiometricPrompt.AuthenticationResult result) {
		return result.getAuthenticationType();
	}
}

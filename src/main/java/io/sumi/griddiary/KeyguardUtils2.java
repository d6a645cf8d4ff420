/*
 * Static helper that passes KeyguardManager.isKeyguardSecure through unchanged; a null manager
 * throws NullPointerException.
 */
package io.sumi.griddiary;

import android.app.KeyguardManager;

public abstract class KeyguardUtils2 {
    public static boolean isKeyguardSecure(KeyguardManager manager) {
        return manager.isKeyguardSecure();
    }
}

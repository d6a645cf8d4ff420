/*
 * Static helpers that fetch Android's KeyguardManager from a Context and ask it whether the device
 * is secured with a lock.
 */
package io.sumi.griddiary;

import android.app.KeyguardManager;
import android.content.Context;

public abstract class KeyguardUtils {
    public static boolean isDeviceSecure(KeyguardManager keyguardManager) {
        return keyguardManager.isDeviceSecure();
    }

    public static KeyguardManager getKeyguardManager(Context context) {
        return context.getSystemService(KeyguardManager.class);
    }
}

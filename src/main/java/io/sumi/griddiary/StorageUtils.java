package io.sumi.griddiary;

import android.content.Context;

public abstract class StorageUtils {
    /**
     * Returns if the given context is on top of device encrypted storage.
     *
     * @param context The {@link Context} to check.
     * @return If the given context is on top of device encrypted storage.
     */
    public static boolean isDeviceProtected(Context context) {
        return context.isDeviceProtectedStorage();
    }
}

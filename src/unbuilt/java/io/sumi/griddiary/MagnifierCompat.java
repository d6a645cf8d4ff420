/*
 * Holds the preference key for the magnifier's position in root and a check on the platform
 * version.
 */
package io.sumi.griddiary;

import android.os.Build;

public abstract class MagnifierCompat {
    public static final PreferenceKey magnifierPositionInRoot =
            new PreferenceKey("MagnifierPositionInRoot");

    public static boolean supportsMagnifier() {
        // True on Android P (API 28) and later.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
    }
}

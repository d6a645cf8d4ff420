/*
 * Shares a UserManager reference and a legacyMode flag that class loading sets true only below
 * Android N.
 */
package io.sumi.griddiary;

import android.os.Build;
import android.os.UserManager;

public abstract class UserManagerCompat {
    public static UserManager userManager;
    public static volatile boolean legacyMode;

    public static boolean isNougatOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }

    static {
        legacyMode = !isNougatOrLater();
    }
}

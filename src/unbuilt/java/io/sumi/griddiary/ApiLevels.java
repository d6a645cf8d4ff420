/*
 * Static initializer that registers levels 30, 31, 33 and 1000000 with SdkVersions when the
 * running SDK is 30 or higher. The flags field is always 0.
 */
package io.sumi.griddiary;

import android.os.Build;

public abstract class ApiLevels {
    public static final int flags;

    static {
        flags = 0;
        if (Build.VERSION.SDK_INT >= 30) {
            SdkVersions.registerLevel(30);
        }
        if (Build.VERSION.SDK_INT >= 30) {
            SdkVersions.registerLevel(31);
        }
        if (Build.VERSION.SDK_INT >= 30) {
            SdkVersions.registerLevel(33);
        }
        if (Build.VERSION.SDK_INT >= 30) {
            SdkVersions.registerLevel(1000000);
        }
    }
}

/*
 * Picks one LocaleProvider at class load, by whether the API level is at least 24.
 */
package io.sumi.griddiary;

import android.os.Build;

public abstract class SdkCompat {
    public static final LocaleProvider impl =
            Build.VERSION.SDK_INT >= 24 ? new ZipArchiver(11) : new ObjectDispatch(20);
}

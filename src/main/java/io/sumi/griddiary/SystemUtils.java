/*
 * Static wrappers that read power-saving mode from a PowerManager and a BCP 47 language tag from a
 * Locale.
 */
package io.sumi.griddiary;

import android.os.PowerManager;

import java.util.Locale;

public abstract class SystemUtils {
    public static boolean isPowerSaveMode(PowerManager powerManager) {
        return powerManager.isPowerSaveMode();
    }

    public static String getLanguageTag(Locale locale) {
        return locale.toLanguageTag();
    }
}

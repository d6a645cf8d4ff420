// Stand-in for Sentry's Android SDK (io.sentry:sentry-android-core, not served): reading the app's
// manifest meta-data (the io.sentry.* keys) and package info, each read logged at debug level.
package io.sentry.android.core;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import io.sentry.ILogger;
import io.sentry.SentryLevel;
import java.util.ArrayList;
import java.util.List;

public final class ManifestMetadataReader {
    private ManifestMetadataReader() {
    }

    /** The application's meta-data, or null when it has none. */
    public static Bundle getMetadata(Context context, ILogger logger, BuildInfoProvider buildInfo) throws PackageManager.NameNotFoundException {
        return context.getPackageManager()
                .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
    }

    public static boolean readBool(Bundle bundle, ILogger logger, String key, boolean defaultValue) {
        boolean value = bundle.getBoolean(key, defaultValue);
        logger.log(SentryLevel.DEBUG, "%s read: %s", key, value);
        return value;
    }

    public static String readString(Bundle bundle, ILogger logger, String key, String defaultValue) {
        String value = bundle.getString(key, defaultValue);
        logger.log(SentryLevel.DEBUG, "%s read: %s", key, value);
        return value;
    }

    /** The key as a double, -1.0 when absent. */
    public static Double readDouble(Bundle bundle, ILogger logger, String key) {
        Double value = ((Number) bundle.getFloat(key, -1f)).doubleValue();
        if (value == -1.0) {
            value = ((Number) bundle.getInt(key, -1)).doubleValue();
        }
        logger.log(SentryLevel.DEBUG, "%s read: %s", key, value);
        return value;
    }

    public static long readLong(Bundle bundle, ILogger logger, String key, long defaultValue) {
        long value = bundle.getInt(key, (int) defaultValue);
        logger.log(SentryLevel.DEBUG, "%s read: %s", key, value);
        return value;
    }

    /** The key's comma-separated values, or null when absent. */
    public static List<String> readList(Bundle bundle, ILogger logger, String key) {
        String value = bundle.getString(key);
        logger.log(SentryLevel.DEBUG, "%s read: %s", key, value);
        if (value == null) {
            return null;
        }
        List<String> list = new ArrayList<>();
        for (String item : value.split(",", -1)) {
            list.add(item.trim());
        }
        return list;
    }

    /** The app's package info, or null (logged) when it cannot be read. */
    public static PackageInfo getPackageInfo(Context context, int flags, ILogger logger, BuildInfoProvider buildInfo) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), flags);
        } catch (Throwable e) {
            logger.log(SentryLevel.ERROR, "Error getting package info.", e);
            return null;
        }
    }

    /** The version code of info as text. */
    public static String getVersionCode(PackageInfo info, BuildInfoProvider buildInfo) {
        return Build.VERSION.SDK_INT >= 28 ? Long.toString(info.getLongVersionCode()) : Integer.toString(info.versionCode);
    }
}

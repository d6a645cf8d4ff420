/*
 * Static wrappers around platform methods that exist only on recent Android releases, so callers
 * need to guard on the device SDK level before calling them. The back-callback helpers take and
 * cast plain Objects, so a callback registered through one helper is later removed through the
 * other.
 */
package io.sumi.griddiary;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ShortcutInfo;
import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public abstract class AndroidCompat3 {
    public static boolean isTextSelectable(AccessibilityNodeInfo info) {
        return info.isTextSelectable();
    }

    /**
     * Both arguments are cast, so a wrong type throws ClassCastException. Priority 0 is the
     * platform's default priority.
     */
    public static void registerOnBackInvokedCallback(Object dispatcher, Object callback) {
        ((OnBackInvokedDispatcher) dispatcher).registerOnBackInvokedCallback(0, (OnBackInvokedCallback) callback);
    }

    public static PackageInfo getPackageInfoCompat(PackageManager packageManager, Context context)
            throws PackageManager.NameNotFoundException {
        // Flags of 0 request no optional sections; an unknown package name throws
        // NameNotFoundException.
        return packageManager.getPackageInfo(context.getPackageName(), PackageManager.PackageInfoFlags.of(0L));
    }

    public static void setExcludedFromSurfaces(ShortcutInfo.Builder builder) {
        // The argument is a surface bitmask, so 0 keeps the shortcut on every surface.
        builder.setExcludedFromSurfaces(0);
    }

    public static OnBackInvokedDispatcher getOnBackInvokedDispatcher(Activity activity) {
        return activity.getOnBackInvokedDispatcher();
    }

    public static Object getParcelable(Bundle bundle, String key, Class clazz) {
        // The platform returns null when the key is absent or the stored value is not of the given
        // class.
        return bundle.getParcelable(key, clazz);
    }

    /**
     * The callback must be the same instance that was registered, or nothing is removed.
     */
    public static void unregisterOnBackInvokedCallback(Object dispatcher, Object callback) {
        ((OnBackInvokedDispatcher) dispatcher).unregisterOnBackInvokedCallback((OnBackInvokedCallback) callback);
    }

    public static String getUniqueId(AccessibilityNodeInfo info) {
        return info.getUniqueId();
    }
}

/*
 * Builds a user-agent string from the app's package name and version code, the default locale, and
 * the Android release, device model and SDK level, in that order, joined through the Concat,
 * TextUtil and BuilderUtil helpers.
 */
package io.sumi.griddiary;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

public abstract class UserAgentUtil {
    public static final TagLogger logger = new TagLogger("EvernoteUtil");

    static {
        try {
            MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException unused) {
        }
    }

    public static String getUserAgent(Context context) {
        int versionCode = 0;
        String packageName = null;
        try {
            packageName = context.getPackageName();
            versionCode = context.getPackageManager().getPackageInfo(packageName, 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // The package name is already set when this fails, so the string is still built with
            // versionCode 0, giving a prefix ending in " Android/0".
            logger.println(e.getMessage(), null, 6);
        }
        String prefix = packageName + " Android/" + versionCode;
        Locale locale = Locale.getDefault();
        // A null default locale falls back to Locale.US and closes with ");" without the trailing
        // space that the other branch adds.
        return TextUtil.finish(BuilderUtil.wrap(TextUtil.appendTwo(Concat.start(locale == null
                ? Concat.start(prefix, " (").append(Locale.US).append(");").toString()
                : Concat.start(prefix, " (").append(locale.toString()).append("); ").toString(), "Android/"),
                Build.VERSION.RELEASE, "; ")).append(Build.MODEL).append("/"), Build.VERSION.SDK_INT, ";");
    }
}

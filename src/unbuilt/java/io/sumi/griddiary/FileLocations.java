/*
 * Holds process-wide font state: the app context and lazily created helpers, of which
 * fontDownloader maps a URL to a local file and fontCache persists the chosen font as JSON.
 * setFont saves or clears the choice and posts FontChangedEvent, getPremiumFont returns it only to
 * a premium member, and loadFontSpan turns a downloaded font into a typeface span.
 */
package io.sumi.griddiary;

import android.content.Context;
import android.graphics.Typeface;

import io.github.inflationx.calligraphy3.CalligraphyTypefaceSpan;
import io.sumi.gridkit.auth.types.EditorFontItem;
import io.sumi.gridkit.auth.types.Login;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;

public abstract class FileLocations {
    public static GridDiaryApp app;
    public static final Lazy fontStore = LazyKt.lazy(new LazyInitializer3(5));
    public static final Lazy fontDownloader = LazyKt.lazy(new LazyInitializer3(6));
    public static final Lazy fontCache = LazyKt.lazy(new LazyInitializer3(7));

    public static EditorFontItem getPremiumFont() {
        Login.DataBasic user = SessionHolder2.currentUser;
        boolean isPremium = false;
        // Premium needs membership_status exactly "premium" plus an expires_at value the
        // serverFormat check accepts; otherwise the result is null.
        if (user != null && Intrinsics.areEqual(user.getMembership_status(), "premium")) {
            String expiresAt = user.getExpires_at();
            isPremium = expiresAt != null ? IntrinsicMeasureUtils.isSet(DateFormats.serverFormat, expiresAt) : false;
        }
        if (isPremium) {
            return (EditorFontItem) ((JsonPreference) fontCache.getValue()).load();
        }
        return null;
    }

    public static File getFontDir() {
        Context context = app;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
        File noBackupFilesDir = context.getNoBackupFilesDir();
        Context context2 = app;
        if (context2 != null) {
            // The result is a folder named after the package inside the no-backup files directory,
            // so its contents stay out of Android backups.
            return new File(noBackupFilesDir, context2.getPackageName());
        }
        Intrinsics.throwUninitializedPropertyAccessException("context");
        throw null;
    }

    public static void setFont(EditorFontItem item) {
        Lazy lazy = fontCache;
        // A null item clears the stored choice rather than saving null; the change event is posted
        // either way.
        if (item != null) {
            ((JsonPreference) lazy.getValue()).save(item);
        } else {
            ((JsonPreference) lazy.getValue()).store.clear();
        }
        EventBus.getDefault().post(new FontChangedEvent());
    }

    public static CalligraphyTypefaceSpan loadFontSpan(String str) {
        Checks.checkParameterNotNull(str, "url");
        File file = null;
        try {
            // Any failure while resolving the URL is treated like a font that is not downloaded,
            // and the method returns null.
            file = ((CacheDir3) fontDownloader.getValue()).getFile(str);
        } catch (Throwable unused) {
        }
        if (file != null) {
            if (!file.exists()) {
                file = null;
            }
            if (file != null) {
                try {
                    // A file that exists but cannot be read as a font also ends in null rather
                    // than an exception.
                    return new CalligraphyTypefaceSpan(Typeface.createFromFile(file));
                } catch (Throwable unused2) {
                }
            }
        }
        return null;
    }
}

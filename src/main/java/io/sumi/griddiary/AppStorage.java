/*
 * Keeps imported fonts and the choice of font. The fonts directory and the preference store
 * holding the chosen font's file name are each created lazily on first access and shared by every
 * method here. fileExists and loadTypeface resolve names inside that directory. saveFontPath
 * writes or clears the preference, and getPremiumFontPath reads it back under the membership
 * check.
 */
package io.sumi.griddiary;

import android.graphics.Typeface;

import io.github.inflationx.calligraphy3.CalligraphyTypefaceSpan;
import io.sumi.gridkit.auth.types.Login;

import java.io.File;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.eventbus.EventBus;

public abstract class AppStorage {
    public static GridDiaryApp instance;

    public static final Lazy filesDir = LazyKt.lazy(() -> {
        // Fonts go under the no-backup directory, in a subfolder named after the package; the
        // folder is made on first use.
        GridDiaryApp context = GridDiaryApp.getInstance();
        // File(File, String) joins the child name to the parent, so the leading slash still places
        // the folder inside the package-named directory.
        File dir = new File(new File(context.getNoBackupFilesDir(), context.getPackageName()), "/fonts_imported");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    });

    /**
     * Holds the selected font's file name under the key "font.selected.local"; it is built on
     * first access.
     */
    public static final Lazy fontPrefs = LazyKt.lazy(() -> new PreferenceStore3("font.selected.local", 0));

    // only an unexpired premium membership gets the stored font path
    public static String getPremiumFontPath() {
        Login.DataBasic user = SessionHolder2.currentUser;
        boolean z = false;
        if (user != null && Intrinsics.areEqual(user.getMembership_status(), "premium")) {
            String expires_at = user.getExpires_at();
            // A null expiry fails the check, so a premium user without an expiry gets null.
            if (expires_at != null ? IntrinsicMeasureUtils.isSet(DateFormats.iso, expires_at) : false) {
                z = true;
            }
        }
        if (z) {
            return (String) ((PreferenceStore3) fontPrefs.getValue()).get();
        }
        return null;
    }

    public static boolean fileExists(String str) {
        return new File((File) filesDir.getValue(), str).exists();
    }

    /**
     * Passing null removes the stored name rather than storing null.
     */
    public static void saveFontPath(String str) {
        Lazy lazy = fontPrefs;
        if (str != null) {
            ((PreferenceStore3) lazy.getValue()).set(str);
        } else {
            ((PreferenceStore3) lazy.getValue()).remove();
        }
        // The event is posted after both a set and a removal, so subscribers refresh whenever the
        // choice changes.
        EventBus.getDefault().post(new FontChangedEvent());
    }

    /**
     * Returns null when the name does not resolve to an existing file in the fonts directory;
     * otherwise wraps a Typeface built from that file.
     */
    public static CalligraphyTypefaceSpan loadTypeface(String str) {
        File file = new File((File) filesDir.getValue(), str);
        if (!file.exists()) {
            file = null;
        }
        if (file != null) {
            return new CalligraphyTypefaceSpan(Typeface.createFromFile(file));
        }
        return null;
    }
}

package io.sumi.griddiary;

import android.graphics.Typeface;

import io.github.inflationx.calligraphy3.CalligraphyTypefaceSpan;
import io.sumi.gridkit.auth.types.Login;

import java.io.File;

/**
 * Static access to the files directory and font preferences, both created on first use.
 */
public abstract class AppStorage {
    public static GridDiaryApp instance;

    public static final LazyValue filesDir = Lazies.lazy(new ValueSupplier(21));

    public static final LazyValue fontPrefs = Lazies.lazy(new ValueSupplier(22));

    // only an unexpired premium membership gets the stored font path
    public static String getPremiumFontPath() {
        Login.DataBasic user = SessionHolder2.currentUser;
        boolean z = false;
        // Membership must equal premium exactly. A missing expiry string fails the check.
        if (user != null && ObjectUtils.areEqual(user.getMembership_status(), "premium")) {
            String expires_at = user.getExpires_at();
            if (expires_at != null ? IntrinsicMeasureUtils.isSet(DateFormats.expiryFormat, expires_at) : false) {
                z = true;
            }
        }
        if (z) {
            return (String) ((PreferenceStore3) fontPrefs.getValue()).getPath();
        }
        return null;
    }

    public static boolean fileExists(String str) {
        return new File((File) filesDir.getValue(), str).exists();
    }

    public static void saveFontPath(String str) {
        LazyValue lazy = fontPrefs;
        // A null path removes the stored one.
        if (str != null) {
            ((PreferenceStore3) lazy.getValue()).putPath(str);
        } else {
            ((PreferenceStore3) lazy.getValue()).remove();
        }
        // Posted for both saving and removal, so listeners reload the font.
        AppEventBus.getDefault().post(new FontChangedEvent());
    }

    public static CalligraphyTypefaceSpan loadTypeface(String str) {
        // The name is resolved relative to filesDir.
        File file = new File((File) filesDir.getValue(), str);
        if (!file.exists()) {
            // A missing file returns null instead of reaching Typeface.createFromFile.
            file = null;
        }
        if (file != null) {
            return new CalligraphyTypefaceSpan(Typeface.createFromFile(file));
        }
        return null;
    }
}

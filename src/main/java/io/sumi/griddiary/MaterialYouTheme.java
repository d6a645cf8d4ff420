/*
 * Picks the app's theme colour from the signed-in user held in SessionHolder2.currentUser. A user
 * counts as premium only when the membership status is "premium" and the expiry string is non-null
 * and passes IntrinsicMeasureUtils.isSet with DateFormats.iso. For premium users, Material You
 * (Android 12 / API 31 or newer, with the "theme_material_you" preference on) takes priority over
 * the named theme from ThemeSettings.themeName. Everyone else gets colorPrimary. getThemeColor and
 * getThemeColorRes both call isMaterialYouEnabled, which repeats the premium test on its own.
 */
package io.sumi.griddiary;

import android.content.Context;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.couchbase.lite.Database;

import io.sumi.griddiary2.R;
import io.sumi.gridkit.auth.types.Login;
import kotlin.jvm.internal.Intrinsics;

/**
 * The theme colour rules: Material You (premium, Android 12 or newer, switched on in the appearance
 * settings) wins over the picked theme colour. The class's Compose and palette members stand in
 * src/unbuilt/java/io/sumi/griddiary/MaterialYouTheme.2.java.
 */
public abstract class MaterialYouTheme {
    /**
     * Returns false for a null user, a non-premium status, a null expiry, an SDK below S, or an
     * unset preference, because the preference default passed in is Boolean.FALSE.
     */
    public static boolean isMaterialYouEnabled() {
        Login.DataBasic login = SessionHolder2.currentUser;
        boolean z = false;
        if (login != null && Intrinsics.areEqual(login.getMembership_status(), "premium")) {
            String expiresAt = login.getExpires_at();
            if (expiresAt == null ? false : IntrinsicMeasureUtils.isSet(DateFormats.iso, expiresAt)) {
                z = true;
            }
        }
        if (z && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            BooleanPreference preference = new BooleanPreference("theme_material_you", 0);
            return ((Boolean) preference.get(Boolean.FALSE)).booleanValue();
        }
        return false;
    }

    /**
     * With Material You on, the colour is resolved against the given context; otherwise the result
     * is resolved against the application instance inside getThemeColorRes.
     */
    public static int getThemeColor(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (isMaterialYouEnabled()) {
            return ContextCompat.getColor(context, R.color.theme_material_you);
        }
        return getThemeColorRes();
    }

    /**
     * Non-premium users always get colorPrimary, whatever theme name is stored.
     */
    public static int getThemeColorRes() {
        Login.DataBasic login = SessionHolder2.currentUser;
        boolean z = false;
        if (login != null && Intrinsics.areEqual(login.getMembership_status(), "premium")) {
            String str = login.getExpires_at();
            if (str == null ? false : IntrinsicMeasureUtils.isSet(DateFormats.iso, str)) {
                z = true;
            }
        }
        int i = R.color.colorPrimary;
        if (z) {
            // isMaterialYouEnabled repeats the premium test and adds the SDK and preference
            // checks, so a premium user on an older device falls through to the named theme.
            if (isMaterialYouEnabled()) {
                i = R.color.theme_material_you;
            } else {
                // themeName must be non-null, since equals is called on it. A name outside the
                // nine listed keeps colorPrimary.
                String theme = ThemeSettings.themeName;
                if (theme.equals("sand-drift")) {
                    i = R.color.theme_sand_drift;
                } else if (theme.equals("amethyst")) {
                    i = R.color.theme_amethyst;
                } else if (theme.equals("forest")) {
                    i = R.color.theme_forest;
                } else if (theme.equals("france")) {
                    i = R.color.theme_france;
                } else if (theme.equals("tiger-eye")) {
                    i = R.color.theme_tiger_eye;
                } else if (theme.equals("shamrock")) {
                    i = R.color.theme_shamrock;
                } else if (theme.equals("mahogany")) {
                    i = R.color.theme_mahogany;
                } else if (theme.equals("anzac")) {
                    i = R.color.theme_anzac;
                } else if (theme.equals("cornflower")) {
                    i = R.color.theme_cornflower;
                }
            }
        }
        Database database = GridDiaryApp.Companion.getDatabase();
        // The resource id is resolved against the application instance, not an activity context.
        return ContextCompat.getColor(GridDiaryApp.getInstance(), i);
    }
}

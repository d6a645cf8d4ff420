/*
 * Chooses the app's color palette and holds a few unrelated static helpers. setTheme records the
 * requested theme name and decides from AccountSession.currentLogin whether the account is
 * premium. It then stores the resulting palette in ThemeState.current: premium accounts get
 * Material You colors from getMaterialYouColors or a palette matched by name, and all others get
 * DEFAULT. getMaterialYouColors reads color resources through DataHelper2's context. The remaining
 * methods share no state with these, except setTransitionsEnabled, which keeps its fallback flag
 * in reflectionAvailable.
 */
package io.sumi.griddiary;

import android.os.Build;
import android.view.ViewGroup;

import com.couchbase.lite.Database;

import io.sumi.griddiary2.R;
import io.sumi.gridkit.auth.types.Login;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlin.jvm.internal.Intrinsics;

/**
 * Held: the Compose, coroutine and transition members of MaterialYouTheme, and setTheme with
 * getMaterialYouColors, the Compose palette (ThemePalette, ThemeState, ColorFactory.toColorLong and
 * DataHelper2 are in no file, and nothing reads ThemeState.current). isMaterialYouEnabled,
 * getThemeColor and getThemeColorRes are built in MaterialYouTheme.java.
 */
public abstract class MaterialYouTheme {
    /**
     * Starts true and is switched to false after a NoSuchMethodError below API 29; from then on
     * setTransitionsEnabled does nothing on those versions.
     */
    public static boolean reflectionAvailable = true;

    /**
     * Retries while the field still holds the expected value, so only a real change by another
     * thread leads to false.
     */
    public static boolean compareAndSetRef(AtomicReferenceFieldUpdater updater, AtomicHolder node, Object expect, Object update) {
        while (!updater.compareAndSet(node, expect, update)) {
            if (updater.get(node) != expect && updater.get(node) != expect) {
                return false;
            }
        }
        return true;
    }

    /**
     * Runs the setter only on insert or when the value differs from the remembered one, so
     * unchanged values cause no node update.
     */
    public static final void setAndNotify(ComposeContent composeContent, TwoArgFunction block, Object obj) {
        // The cast assumes composeContent is a ComposerScope; any other implementation throws
        // here.
        ComposerScope composerScope = (ComposerScope) composeContent;
        if (composerScope.inserting || !Intrinsics.areEqual(composerScope.rememberedValue(), obj)) {
            composerScope.updateRememberedValue(obj);
            // The new value is remembered before apply runs, so a second call with an equal value
            // skips the setter.
            composerScope.apply(obj, block);
        }
    }

    /**
     * Saves the theme name even for free users, who always get the default palette; unknown names
     * also fall back to the default.
     */
    public static void setTheme(String str) {
        ThemePalette cb;
        ThemeSettings.themeName = str;
        ThemePalette previous = ThemeState.current;
        Login.DataBasic login = AccountSession.currentLogin;
        boolean premium = false;
        // Premium needs a login whose membership_status equals "premium", a non-null expires_at,
        // and a passing IntrinsicMeasureUtils.isSet check against DateFormats.expiry; a null
        // login, any other status or a null expiry leaves premium false.
        if (login != null && Intrinsics.areEqual(login.getMembership_status(), "premium")) {
            String expiresAt = login.getExpires_at();
            if (expiresAt == null ? false : IntrinsicMeasureUtils.isSet(DateFormats.expiry, expiresAt)) {
                premium = true;
            }
        }
        if (premium) {
            // When the Material You setting is on, it wins over the named theme.
            if (isMaterialYouEnabled()) {
                cb = getMaterialYouColors();
            } else {
                String theme = ThemeSettings.themeName;
                // Names match exactly and case-sensitively, so "Forest" or " forest" falls through
                // to DEFAULT.
                if (theme.equals("material-you")) {
                    cb = getMaterialYouColors();
                } else if (theme.equals("sand-drift")) {
                    cb = ThemePalette.SAND_DRIFT;
                } else if (theme.equals("amethyst")) {
                    cb = ThemePalette.AMETHYST;
                } else if (theme.equals("forest")) {
                    cb = ThemePalette.FOREST;
                } else if (theme.equals("france")) {
                    cb = ThemePalette.FRANCE;
                } else if (theme.equals("tiger-eye")) {
                    cb = ThemePalette.TIGER_EYE;
                } else if (theme.equals("shamrock")) {
                    cb = ThemePalette.SHAMROCK;
                } else if (theme.equals("mahogany")) {
                    cb = ThemePalette.MAHOGANY;
                } else if (theme.equals("anzac")) {
                    cb = ThemePalette.ANZAC;
                } else if (theme.equals("cornflower")) {
                    cb = ThemePalette.CORNFLOWER;
                } else {
                    cb = ThemePalette.DEFAULT;
                }
            }
        } else {
            cb = ThemePalette.DEFAULT;
        }
        Intrinsics.checkNotNullParameter(cb, "value");
        ThemeState.current = cb;
    }

    /**
     * A null direction fails the intrinsic check and throws before start or end is read; otherwise
     * the two values go into a new ColorState in the same order.
     */
    public static final ColorState toColorState(TargetView direction) {
        Intrinsics.checkNotNullParameter(direction, "<this>");
        return new ColorState(direction.start, direction.end);
    }

    /**
     * primary and secondary read the same theme_material_you resource, so they always hold equal
     * values; start and end read their own resources, and each color int is converted by
     * ColorFactory.toColorLong.
     */
    public static ThemePalette getMaterialYouColors() {
        Object themeColors = ThemePalette.AMETHYST;
        Database database = GridDiaryApp.database;
        long primary = ColorFactory.toColorLong(ColorUtils.getColor(DataHelper2.getContext(), R.color.theme_material_you));
        long secondary = ColorFactory.toColorLong(ColorUtils.getColor(DataHelper2.getContext(), R.color.theme_material_you));
        long start = ColorFactory.toColorLong(ColorUtils.getColor(DataHelper2.getContext(), R.color.theme_material_you_start));
        long end = ColorFactory.toColorLong(ColorUtils.getColor(DataHelper2.getContext(), R.color.theme_material_you_end));
        return new ThemePalette(primary, secondary, start, end);
    }

    public static void setTransitionsEnabled(ViewGroup group, boolean z) {
        boolean z2;
        // API 29 and newer call the method directly; older versions try once, and after a
        // NoSuchMethodError the call is never tried again.
        if (Build.VERSION.SDK_INT >= 29) {
            LayoutSuppression.set(group, z);
            return;
        }
        if (reflectionAvailable) {
            try {
                // Only NoSuchMethodError is caught, so any other error from the call still
                // propagates and leaves reflectionAvailable unchanged.
                LayoutSuppression.set(group, z);
                z2 = true;
            } catch (NoSuchMethodError unused) {
                z2 = false;
            }
            reflectionAvailable = z2;
        }
    }
}

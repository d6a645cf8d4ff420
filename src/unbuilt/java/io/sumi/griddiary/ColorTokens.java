/*
 * Holds shared color constants and picks palettes by theme and membership. selectStyle returns
 * ACTIVE_STYLE in light theme and INACTIVE_STYLE in dark theme, and resolvePlan returns
 * currentPlan only for a premium user with a valid expiry. buildLayoutParams combines both into
 * one ThemeSettings. In light theme, both selectStyle and buildLayoutParams require
 * AppDatabaseHolder.platformLogic to be initialized.
 */
package io.sumi.griddiary;

import io.sumi.gridkit.auth.types.Login;
import kotlin.jvm.internal.Intrinsics;

public abstract class ColorTokens {
    public static final long EXPIRY_LIMIT = ColorFactory.shiftLeft32(4294944000L);
    public static final long DEFAULT_COLOR = LongValue.Green;
    /**
     * Used only for premium users with a valid expiry; resolvePlan gives every other user
     * ColorPlan.FREE, whatever this holds.
     */
    public static ColorPlan currentPlan = ColorPlan.FREE;
    public static final long ACCENT_COLOR;
    public static final ColorPalette ACTIVE_STYLE;
    public static final ColorPalette INACTIVE_STYLE;
    public static final long HIGHLIGHT_COLOR;
    public static final long BASE_COLOR;

    static {
        // ACCENT_COLOR comes from white through LongValue.copy with 0.3f, HIGHLIGHT_COLOR from
        // black with 0.1f, and BASE_COLOR is plain white.
        long white = LongValue.White;
        ACCENT_COLOR = LongValue.copy(white, 0.3f);
        ACTIVE_STYLE = new ColorPalette(1);
        INACTIVE_STYLE = new ColorPalette(0);
        HIGHLIGHT_COLOR = LongValue.copy(LongValue.Black, 0.1f);
        BASE_COLOR = white;
    }

    public static ThemeSettings buildLayoutParams(ComposeContent $composer) {
        long accent = selectStyle($composer).getAccent();
        long accent2 = selectStyle($composer).getAccent();
        selectStyle($composer);
        // Only the two plan slots depend on membership through resolvePlan; the other slots follow
        // the theme palette.
        long planAccent = resolvePlan().accent;
        selectStyle($composer);
        long planOnAccent = resolvePlan().onAccent;
        long white = selectStyle($composer).getWhite();
        long surfaceDim = selectStyle($composer).getSurfaceDim();
        long red = LongValue.Red;
        long onSurfaceStrong = selectStyle($composer).getOnSurfaceStrong();
        long outlineVariant = selectStyle($composer).getOutlineVariant();
        long plainWhite = LongValue.White;
        boolean dark;
        if (!SystemTheme.isDark($composer)) {
            if (AppDatabaseHolder.platformLogic == null) {
                Intrinsics.throwUninitializedPropertyAccessException("platformLogic");
                throw null;
            }
            dark = false;
        } else {
            dark = true;
        }
        // The last argument is true in light theme, which is reached only when platformLogic is
        // set; otherwise the uninitialized-property exception is thrown.
        boolean light = !dark;
        return new ThemeSettings(accent, accent2, planAccent, planOnAccent, white, surfaceDim, red, BASE_COLOR, plainWhite, onSurfaceStrong, outlineVariant, plainWhite, light);
    }

    public static Palette selectStyle(ComposeContent $composer) {
        ColorPalette style;
        if (!SystemTheme.isDark($composer)) {
            if (AppDatabaseHolder.platformLogic == null) {
                Intrinsics.throwUninitializedPropertyAccessException("platformLogic");
                throw null;
            }
            style = ACTIVE_STYLE;
        } else {
            style = INACTIVE_STYLE;
        }
        return style;
    }

    public static ColorPlan resolvePlan() {
        Login.DataBasic currentUser = SessionHolder2.currentUser;
        boolean active = false;
        // A missing user, a status other than "premium", a null expiry, or one that
        // DateChecks.isValid rejects under DateFormats.DEFAULT leaves active false, so the result
        // is FREE.
        if (currentUser != null && Intrinsics.areEqual(currentUser.getMembership_status(), "premium")) {
            String expiresAt = currentUser.getExpires_at();
            if (expiresAt != null ? DateChecks.isValid(DateFormats.DEFAULT, expiresAt) : false) {
                active = true;
            }
        }
        return active ? currentPlan : ColorPlan.FREE;
    }
}

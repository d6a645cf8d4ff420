/*
 * Holds the default, the Material You and ten colour ThemeOptions as constants, and current()
 * picks one of them. It checks Material You first, then premium membership, then the stored key
 * ThemeSettings.themeName. The premium test is the same as in TaskScheduler: membership_status
 * must be "premium" and IntrinsicMeasureUtils.isSet must accept expires_at against
 * DateFormats.iso.
 */
package io.sumi.griddiary;

import io.sumi.griddiary2.R;
import io.sumi.gridkit.auth.types.Login;
import kotlin.jvm.internal.Intrinsics;

/**
 * The theme colours of the appearance settings (the themes that MultiRoleHelper.THEMES names) and
 * the one in force: Material You where {@link MaterialYouTheme#isMaterialYouEnabled} says so, else
 * the picked one ({@link ThemeSettings#themeName}) for a premium member, the default one for everyone
 * else.
 */
public final class ThemeColors {
    public static final String DEFAULT_KEY = "default";

    /**
     * DEFAULT is not in colors, so a stored key of "default" finds no option in the loop and falls
     * through to DEFAULT.
     */
    public static final ThemeOption DEFAULT = new ThemeOption(DEFAULT_KEY, R.color.colorPrimary, R.style.AppTheme, R.style.AppTheme_NoActionBar, R.style.AppTheme_Black, R.style.AppTheme_Sheet);

    /**
     * Keys are matched by exact String equality, so a stored key must be spelled exactly as
     * written here: "dull-cyan" matches, but "dullCyan" does not.
     */
    public static final ThemeOption[] colors = {new ThemeOption("amethyst", R.color.theme_amethyst, R.style.AppTheme_Amethyst, R.style.AppTheme_Amethyst_NoActionBar, R.style.AppTheme_Amethyst_Black, R.style.AppTheme_Amethyst_Sheet), new ThemeOption("anzac", R.color.theme_anzac, R.style.AppTheme_Anzac, R.style.AppTheme_Anzac_NoActionBar, R.style.AppTheme_Anzac_Black, R.style.AppTheme_Anzac_Sheet), new ThemeOption("france", R.color.theme_france, R.style.AppTheme_France, R.style.AppTheme_France_NoActionBar, R.style.AppTheme_France_Black, R.style.AppTheme_France_Sheet), new ThemeOption("cornflower", R.color.theme_cornflower, R.style.AppTheme_Cornflower, R.style.AppTheme_Cornflower_NoActionBar, R.style.AppTheme_Cornflower_Black, R.style.AppTheme_Cornflower_Sheet), new ThemeOption("dull-cyan", R.color.theme_dull_cyan, R.style.AppTheme_DullCyan, R.style.AppTheme_DullCyan_NoActionBar, R.style.AppTheme_DullCyan_Black, R.style.AppTheme_DullCyan_Sheet), new ThemeOption("forest", R.color.theme_forest, R.style.AppTheme_Forest, R.style.AppTheme_Forest_NoActionBar, R.style.AppTheme_Forest_Black, R.style.AppTheme_Forest_Sheet), new ThemeOption("sand-drift", R.color.theme_sand_drift, R.style.AppTheme_SandDrift, R.style.AppTheme_SandDrift_NoActionBar, R.style.AppTheme_SandDrift_Black, R.style.AppTheme_SandDrift_Sheet), new ThemeOption("mahogany", R.color.theme_mahogany, R.style.AppTheme_Mahogany, R.style.AppTheme_Mahogany_NoActionBar, R.style.AppTheme_Mahogany_Black, R.style.AppTheme_Mahogany_Sheet), new ThemeOption("shamrock", R.color.theme_shamrock, R.style.AppTheme_Shamrock, R.style.AppTheme_Shamrock_NoActionBar, R.style.AppTheme_Shamrock_Black, R.style.AppTheme_Shamrock_Sheet), new ThemeOption("tiger-eye", R.color.theme_tiger_eye, R.style.AppTheme_TigerEye, R.style.AppTheme_TigerEye_NoActionBar, R.style.AppTheme_TigerEye_Black, R.style.AppTheme_TigerEye_Sheet)};

    /** MultiRoleHelper.MATERIAL_YOU_THEME. */
    public static final ThemeOption MATERIAL_YOU = new ThemeOption("material-you", R.color.theme_material_you, R.style.AppTheme_MaterialYou, R.style.AppTheme_MaterialYou_NoActionBar, R.style.AppTheme_MaterialYou_Black, R.style.AppTheme_MaterialYou_Sheet);

    private ThemeColors() {
    }

    /** The theme in force: Material You where it is on, else the picked colour for a premium member, else the default. */
    public static ThemeOption current() {
        // Material You wins over every other rule, for premium and free users alike. MATERIAL_YOU
        // is not in colors, so a stored "material-you" key never selects it on its own.
        if (MaterialYouTheme.isMaterialYouEnabled()) {
            return MATERIAL_YOU;
        }
        Login.DataBasic user = SessionHolder2.currentUser;
        boolean premium = false;
        // A missing user, another status or a null expiry leaves premium false.
        if (user != null && Intrinsics.areEqual(user.getMembership_status(), "premium")) {
            String expiresAt = user.getExpires_at();
            premium = expiresAt != null && IntrinsicMeasureUtils.isSet(DateFormats.iso, expiresAt);
        }
        if (premium) {
            // For example, a premium user with themeName "forest" gets the forest option. Once the
            // expiry no longer passes isSet, the same key yields DEFAULT.
            for (ThemeOption option : colors) {
                if (option.key.equals(ThemeSettings.themeName)) {
                    return option;
                }
            }
        }
        // This is also reached by a premium user whose key matches none of the ten colours.
        return DEFAULT;
    }
}

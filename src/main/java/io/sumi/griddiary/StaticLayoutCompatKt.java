/*
 * Static wrappers that pass each argument unchanged to the matching StaticLayout.Builder setter,
 * plus two Context helpers. One helper checks whether the app holds the UPDATE_DEVICE_STATS
 * permission, and the other fetches the UserManager system service. Each wrapper returns nothing
 * and drops the builder's own return value. Callers therefore configure a single builder through a
 * sequence of separate calls rather than by chaining.
 */
package io.sumi.griddiary;

import android.content.Context;
import android.os.UserManager;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextUtils;

public abstract class StaticLayoutCompatKt {

    /**
     * The additive spacing comes first and the multiplier second, which is the order
     * setLineSpacing takes.
     */
    public static void applyLineSpacing(StaticLayout.Builder builder, float spacingAdd, float spacingMult) {
        builder.setLineSpacing(spacingAdd, spacingMult);
    }

    public static void applyHyphenationFrequency(StaticLayout.Builder builder, int frequency) {
        builder.setHyphenationFrequency(frequency);
    }

    /**
     * Returns the int from checkSelfPermission, which is PackageManager.PERMISSION_GRANTED or
     * PERMISSION_DENIED.
     */
    public static int checkUpdateStatsPermission(Context context) {
        return context.checkSelfPermission("android.permission.UPDATE_DEVICE_STATS");
    }

    public static void applyIndents(StaticLayout.Builder builder, int[] leftIndents, int[] rightIndents) {
        builder.setIndents(leftIndents, rightIndents);
    }

    public static void applyMaxLines(StaticLayout.Builder builder, int maxLines) {
        builder.setMaxLines(maxLines);
    }

    public static void applyAlignment(StaticLayout.Builder builder, Layout.Alignment alignment) {
        builder.setAlignment(alignment);
    }

    public static void applyEllipsizedWidth(StaticLayout.Builder builder, int width) {
        builder.setEllipsizedWidth(width);
    }

    /**
     * The result is typed as Object, so callers must cast it to UserManager. getSystemService can
     * return null when the service is not available.
     */
    public static Object getUserManager(Context context) {
        return context.getSystemService(UserManager.class);
    }

    public static void applyEllipsize(StaticLayout.Builder builder, TextUtils.TruncateAt where) {
        builder.setEllipsize(where);
    }

    public static void applyBreakStrategy(StaticLayout.Builder builder, int strategy) {
        builder.setBreakStrategy(strategy);
    }

    public static void applyIncludePad(StaticLayout.Builder builder, boolean includePad) {
        builder.setIncludePad(includePad);
    }
}

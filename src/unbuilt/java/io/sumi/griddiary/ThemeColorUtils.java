/*
 * Resolves theme colors for views: resolveColor and resolveColorStateList look up one theme
 * attribute through a shared one-element array and always recycle the styled attributes, while
 * getDisabledColor uses the state list's disabled entry when it has states and otherwise scales
 * the plain color's alpha by the theme's disabledAlpha. checkAppCompatTheme logs an error when the
 * theme lacks an expected attribute.
 */
package io.sumi.griddiary;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

public abstract class ThemeColorUtils {
    /**
     * Per-thread TypedValue reused by getDisabledColor, created on a thread's first call.
     */
    public static final ThreadLocal<TypedValue> typedValueCache = new ThreadLocal<>();
    /**
     * A negative attribute id in a state spec matches when that state is absent, so this spec
     * means not enabled.
     */
    public static final int[] disabledState = new int[]{-android.R.attr.state_enabled};
    public static final int[] pressedState = new int[]{android.R.attr.state_pressed};
    public static final int[] focusedState = new int[]{android.R.attr.state_focused};
    public static final int[] checkedState = new int[]{android.R.attr.state_checked};
    public static final int[] emptyState = new int[0];
    public static final int[] singleStateBuffer = new int[1];

    public static int getDisabledColor(final Context context, final int colorResId) {
        ColorStateList list = resolveColorStateList(context, colorResId);
        // A null or stateless list falls through to the alpha-scaling path.
        if (list != null && list.isStateful()) {
            return list.getColorForState(disabledState, list.getDefaultColor());
        } else {
            ThreadLocal<TypedValue> cache = ThemeColorUtils.typedValueCache;
            TypedValue value = cache.get();
            if (value == null) {
                value = new TypedValue();
                cache.set(value);
            }

            context.getTheme().resolveAttribute(android.R.attr.disabledAlpha, value, true);

            final float disabledAlpha = value.getFloat();
            final int baseColor = resolveColor(context, colorResId);
            // Example: base alpha 255 and disabledAlpha 0.5 give round(127.5) = 128 as the new
            // alpha.
            return DebugFlag.setAlpha(baseColor, Math.round(Color.alpha(baseColor) * disabledAlpha));
        }
    }

    public static void checkAppCompatTheme(Context context, View view) {
        TypedArray array = context.obtainStyledAttributes(AttrStyleables.layoutIds);
        try {
            // Index 117 of the obtained array must have a value; otherwise only an error is logged
            // and nothing is thrown.
            if (!array.hasValue(117)) {
                Log.e("ThemeUtils","View " + view.getClass() + " is an " + "AppCompat widget that can only be used with a " + "Theme.AppCompat theme (or descendant).");
            }
        } finally {
            array.recycle();
        }
    }

    public static int resolveColor(final Context context, final int colorResId) {
        // The shared array is overwritten on each call and read immediately after.
        ThemeColorUtils.singleStateBuffer[0] = colorResId;
        TaskScheduler styled = TaskScheduler.fromAttributes(context, null, singleStateBuffer);
        try {
            // Returns 0 when the attribute has no color.
            return ((TypedArray) styled.secondary).getColor(0, 0);
        } finally {
            styled.recycleAttributes();
        }
    }

    public static ColorStateList resolveColorStateList(final Context context, final int colorResId) {
        ThemeColorUtils.singleStateBuffer[0] = colorResId;
        TaskScheduler styled = TaskScheduler.fromAttributes(context, null, singleStateBuffer);
        try {
            return styled.getColorStateAttr(0);
        } finally {
            styled.recycleAttributes();
        }
    }
}

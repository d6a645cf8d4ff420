/*
 * Static wrappers around the RemoteViews setters that invoke a named method on a view when the
 * remote views are applied. Each wrapper first checks the RemoteViews and method name with
 * Kotlin's Intrinsics. A null for either throws NullPointerException naming "rv" or "method". The
 * wrapper then passes every argument unchanged to the matching RemoteViews call. Wrappers that
 * take two values give one for the normal theme and one for night mode.
 */
package io.sumi.griddiary;

import android.content.res.ColorStateList;
import android.graphics.BlendMode;
import android.graphics.drawable.Icon;
import android.widget.RemoteViews;
import kotlin.jvm.internal.Intrinsics;

public abstract class RemoteViewSetters {
    /**
     * Passes two color state lists; the first is used outside night mode, the second in night
     * mode.
     */
    public static final void setColorStateLists(RemoteViews remoteViews, int viewId, String methodName, ColorStateList notNight, ColorStateList night) {
        Intrinsics.checkNotNullParameter(remoteViews, "rv");
        Intrinsics.checkNotNullParameter(methodName, "method");
        remoteViews.setColorStateList(viewId, methodName, notNight, night);
    }

    /**
     * Passes a theme attribute that resolves to a color.
     */
    public static final void setColorAttr(RemoteViews remoteViews, int viewId, String methodName, int colorAttribute) {
        Intrinsics.checkNotNullParameter(remoteViews, "rv");
        Intrinsics.checkNotNullParameter(methodName, "method");
        remoteViews.setColorAttr(viewId, methodName, colorAttribute);
    }

    /**
     * Passes a theme attribute that resolves to a color state list.
     */
    public static final void setColorStateListAttr(RemoteViews remoteViews, int viewId, String methodName, int colorStateListAttr) {
        Intrinsics.checkNotNullParameter(remoteViews, "rv");
        Intrinsics.checkNotNullParameter(methodName, "method");
        remoteViews.setColorStateListAttr(viewId, methodName, colorStateListAttr);
    }

    /**
     * Passes a float dimension given as a value plus a TypedValue unit, such as 16 with
     * COMPLEX_UNIT_DIP.
     */
    public static final void setFloatDimenWithUnit(RemoteViews remoteViews, int viewId, String methodName, float value, int unit) {
        Intrinsics.checkNotNullParameter(remoteViews, "rv");
        Intrinsics.checkNotNullParameter(methodName, "method");
        remoteViews.setFloatDimen(viewId, methodName, value, unit);
    }

    /**
     * Passes a dimension resource ID whose value is set as a float.
     */
    public static final void setFloatDimenInt(RemoteViews remoteViews, int viewId, String methodName, int dimenResource) {
        Intrinsics.checkNotNullParameter(remoteViews, "rv");
        Intrinsics.checkNotNullParameter(methodName, "method");
        remoteViews.setFloatDimen(viewId, methodName, dimenResource);
    }

    /**
     * Passes two packed ARGB colors, the first for normal mode and the second for night mode; the
     * name checked is the property name.
     */
    public static final void setColorInt(RemoteViews remoteViews, int viewId, String propertyName, int notNight, int night) {
        Intrinsics.checkNotNullParameter(remoteViews, "rv");
        Intrinsics.checkNotNullParameter(propertyName, "method");
        remoteViews.setColorInt(viewId, propertyName, notNight, night);
    }

    /**
     * Passes a theme attribute that resolves to a float dimension.
     */
    public static final void setFloatDimenAttr(RemoteViews remoteViews, int viewId, String methodName, int dimenAttr) {
        Intrinsics.checkNotNullParameter(remoteViews, "rv");
        Intrinsics.checkNotNullParameter(methodName, "method");
        remoteViews.setFloatDimenAttr(viewId, methodName, dimenAttr);
    }

    /**
     * Passes a string resource ID; the text is resolved when the views are applied.
     */
    public static final void setCharSequence(RemoteViews remoteViews, int viewId, String methodName, int stringResource) {
        Intrinsics.checkNotNullParameter(remoteViews, "rv");
        Intrinsics.checkNotNullParameter(methodName, "method");
        remoteViews.setCharSequence(viewId, methodName, stringResource);
    }

    /**
     * Passes a color state list resource ID.
     */
    public static final void setColorStateListRes(RemoteViews remoteViews, int viewId, String propertyName, int colorStateListResource) {
        Intrinsics.checkNotNullParameter(remoteViews, "rv");
        Intrinsics.checkNotNullParameter(propertyName, "method");
        remoteViews.setColorStateList(viewId, propertyName, colorStateListResource);
    }

    /**
     * Passes a BlendMode object, which may be null.
     */
    public static final void setBlendMode(RemoteViews remoteViews, int viewId, String methodName, BlendMode blendMode) {
        Intrinsics.checkNotNullParameter(remoteViews, "rv");
        Intrinsics.checkNotNullParameter(methodName, "method");
        remoteViews.setBlendMode(viewId, methodName, blendMode);
    }

    /**
     * Passes a theme attribute that resolves to an integer pixel dimension.
     */
    public static final void setIntDimenAttr(RemoteViews remoteViews, int viewId, String methodName, int dimenAttr) {
        Intrinsics.checkNotNullParameter(remoteViews, "rv");
        Intrinsics.checkNotNullParameter(methodName, "method");
        remoteViews.setIntDimenAttr(viewId, methodName, dimenAttr);
    }

    /**
     * Passes a theme attribute that resolves to text.
     */
    public static final void setCharSequenceAttr(RemoteViews remoteViews, int viewId, String methodName, int stringAttribute) {
        Intrinsics.checkNotNullParameter(remoteViews, "rv");
        Intrinsics.checkNotNullParameter(methodName, "method");
        remoteViews.setCharSequenceAttr(viewId, methodName, stringAttribute);
    }

    /**
     * Passes two icons, the first for normal mode and the second for night mode.
     */
    public static final void setIcon(RemoteViews remoteViews, int viewId, String methodName, Icon notNight, Icon night) {
        Intrinsics.checkNotNullParameter(remoteViews, "rv");
        Intrinsics.checkNotNullParameter(methodName, "method");
        remoteViews.setIcon(viewId, methodName, notNight, night);
    }

    /**
     * Passes one color state list, used in both modes.
     */
    public static final void setColorStateList(RemoteViews remoteViews, int viewId, String methodName, ColorStateList colorStateList) {
        Intrinsics.checkNotNullParameter(remoteViews, "rv");
        Intrinsics.checkNotNullParameter(methodName, "method");
        remoteViews.setColorStateList(viewId, methodName, colorStateList);
    }

    /**
     * Passes a value and unit that are converted to an integer pixel dimension.
     */
    public static final void setIntDimenWithUnit(RemoteViews remoteViews, int viewId, String methodName, float value, int unit) {
        Intrinsics.checkNotNullParameter(remoteViews, "rv");
        Intrinsics.checkNotNullParameter(methodName, "method");
        remoteViews.setIntDimen(viewId, methodName, value, unit);
    }

    /**
     * Passes a color resource ID.
     */
    public static final void setColor(RemoteViews remoteViews, int viewId, String methodName, int colorResource) {
        Intrinsics.checkNotNullParameter(remoteViews, "rv");
        Intrinsics.checkNotNullParameter(methodName, "method");
        remoteViews.setColor(viewId, methodName, colorResource);
    }

    /**
     * Passes a dimension resource ID that is set as an integer pixel size.
     */
    public static final void setIntDimen(RemoteViews remoteViews, int viewId, String methodName, int dimenResource) {
        Intrinsics.checkNotNullParameter(remoteViews, "rv");
        Intrinsics.checkNotNullParameter(methodName, "method");
        remoteViews.setIntDimen(viewId, methodName, dimenResource);
    }
}

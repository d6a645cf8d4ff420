package io.sumi.griddiary;

import android.content.res.ColorStateList;
import android.graphics.BlendMode;
import android.graphics.drawable.Icon;
import android.widget.RemoteViews;
import kotlin.jvm.internal.Intrinsics;

/**
 * Thin static wrappers over RemoteViews setters that check the views and the method name for null
 * before forwarding.
 */
public abstract class RemoteViewSetters {
    /**
     * Sets two color state lists on one view through the named method; both lists may be null.
     */
    public static final void setColorStateLists(RemoteViews remoteViews, int viewId, String methodName, ColorStateList colorStateList, ColorStateList colorStateList2) {
        Intrinsics.checkNotNullParameter(remoteViews, "rv");
        Intrinsics.checkNotNullParameter(methodName, "method");
        remoteViews.setColorStateList(viewId, methodName, colorStateList, colorStateList2);
    }

    /**
     * Passes an attribute id, which RemoteViews resolves to a color when the views are applied.
     */
    public static final void setColorAttr(RemoteViews remoteViews, int viewId, String methodName, int i) {
        Intrinsics.checkNotNullParameter(remoteViews, "rv");
        Intrinsics.checkNotNullParameter(methodName, "method");
        remoteViews.setColorAttr(viewId, methodName, i);
    }

    public static final void setColorStateListAttr(RemoteViews remoteViews, int viewId, String methodName, int i) {
        Intrinsics.checkNotNullParameter(remoteViews, "rv");
        Intrinsics.checkNotNullParameter(methodName, "method");
        remoteViews.setColorStateListAttr(viewId, methodName, i);
    }

    /**
     * The float value is paired with a unit code, which RemoteViews uses to convert it to pixels.
     */
    public static final void setFloatDimenWithUnit(RemoteViews remoteViews, int viewId, String methodName, float f, int i) {
        Intrinsics.checkNotNullParameter(remoteViews, "rv");
        Intrinsics.checkNotNullParameter(methodName, "method");
        remoteViews.setFloatDimen(viewId, methodName, f, i);
    }

    /**
     * Passes a dimension resource id, which is resolved to a float when applied.
     */
    public static final void setFloatDimenInt(RemoteViews remoteViews, int viewId, String methodName, int i) {
        Intrinsics.checkNotNullParameter(remoteViews, "rv");
        Intrinsics.checkNotNullParameter(methodName, "method");
        remoteViews.setFloatDimen(viewId, methodName, i);
    }

    /**
     * The null check reports "method" even though this parameter is named propertyName, so errors
     * read the same as in the other setters.
     */
    public static final void setColorInt(RemoteViews remoteViews, int viewId, String propertyName, int i, int i2) {
        Intrinsics.checkNotNullParameter(remoteViews, "rv");
        Intrinsics.checkNotNullParameter(propertyName, "method");
        remoteViews.setColorInt(viewId, propertyName, i, i2);
    }

    public static final void setFloatDimenAttr(RemoteViews remoteViews, int viewId, String methodName, int i) {
        Intrinsics.checkNotNullParameter(remoteViews, "rv");
        Intrinsics.checkNotNullParameter(methodName, "method");
        remoteViews.setFloatDimenAttr(viewId, methodName, i);
    }

    /**
     * The int is a string resource id, not literal text.
     */
    public static final void setCharSequence(RemoteViews remoteViews, int viewId, String methodName, int i) {
        Intrinsics.checkNotNullParameter(remoteViews, "rv");
        Intrinsics.checkNotNullParameter(methodName, "method");
        remoteViews.setCharSequence(viewId, methodName, i);
    }

    /**
     * Passes a color state list resource id rather than a list object.
     */
    public static final void setColorStateListRes(RemoteViews remoteViews, int viewId, String propertyName, int i) {
        Intrinsics.checkNotNullParameter(remoteViews, "rv");
        Intrinsics.checkNotNullParameter(propertyName, "method");
        remoteViews.setColorStateList(viewId, propertyName, i);
    }

    public static final void setBlendMode(RemoteViews remoteViews, int viewId, String methodName, BlendMode blendMode) {
        Intrinsics.checkNotNullParameter(remoteViews, "rv");
        Intrinsics.checkNotNullParameter(methodName, "method");
        remoteViews.setBlendMode(viewId, methodName, blendMode);
    }

    public static final void setIntDimenAttr(RemoteViews remoteViews, int viewId, String methodName, int i) {
        Intrinsics.checkNotNullParameter(remoteViews, "rv");
        Intrinsics.checkNotNullParameter(methodName, "method");
        remoteViews.setIntDimenAttr(viewId, methodName, i);
    }

    public static final void setCharSequenceAttr(RemoteViews remoteViews, int viewId, String methodName, int i) {
        Intrinsics.checkNotNullParameter(remoteViews, "rv");
        Intrinsics.checkNotNullParameter(methodName, "method");
        remoteViews.setCharSequenceAttr(viewId, methodName, i);
    }

    public static final void setIcon(RemoteViews remoteViews, int viewId, String methodName, Icon icon, Icon icon2) {
        Intrinsics.checkNotNullParameter(remoteViews, "rv");
        Intrinsics.checkNotNullParameter(methodName, "method");
        remoteViews.setIcon(viewId, methodName, icon, icon2);
    }

    public static final void setColorStateList(RemoteViews remoteViews, int viewId, String methodName, ColorStateList colorStateList) {
        Intrinsics.checkNotNullParameter(remoteViews, "rv");
        Intrinsics.checkNotNullParameter(methodName, "method");
        remoteViews.setColorStateList(viewId, methodName, colorStateList);
    }

    /**
     * The float value and unit code are converted to an int pixel size by RemoteViews.
     */
    public static final void setIntDimenWithUnit(RemoteViews remoteViews, int viewId, String methodName, float f, int i) {
        Intrinsics.checkNotNullParameter(remoteViews, "rv");
        Intrinsics.checkNotNullParameter(methodName, "method");
        remoteViews.setIntDimen(viewId, methodName, f, i);
    }

    public static final void setColor(RemoteViews remoteViews, int viewId, String methodName, int i) {
        Intrinsics.checkNotNullParameter(remoteViews, "rv");
        Intrinsics.checkNotNullParameter(methodName, "method");
        remoteViews.setColor(viewId, methodName, i);
    }

    public static final void setIntDimen(RemoteViews remoteViews, int viewId, String methodName, int i) {
        Intrinsics.checkNotNullParameter(remoteViews, "rv");
        Intrinsics.checkNotNullParameter(methodName, "method");
        remoteViews.setIntDimen(viewId, methodName, i);
    }
}

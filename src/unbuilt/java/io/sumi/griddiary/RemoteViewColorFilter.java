/*
 * Applies a color filter to one view inside RemoteViews. A resource-backed color is passed as its
 * resource id; any other color is first resolved to an int in the translation context's context.
 */
package io.sumi.griddiary;

import android.widget.RemoteViews;
import kotlin.jvm.internal.Intrinsics;

public final class RemoteViewColorFilter {
    public static final RemoteViewColorFilter INSTANCE = new RemoteViewColorFilter();

    public final void applyColorFilter(WidgetTranslationContext translationContext, RemoteViews remoteViews, WidgetColor color, int i) {
        if (color instanceof ResourceColorProvider) {
            int resId = ((ResourceColorProvider) color).resId;
            Intrinsics.checkNotNullParameter(remoteViews, "<this>");
            RemoteViewSetters.setColorResource(remoteViews, i, "setColorFilter", resId);
        } else {
            // Resolves the color against the context, then converts it with
            // ColorFactory.unpackHigh into the int given to setColorFilter.
            int argb = ColorFactory.unpackHigh(color.getColor(translationContext.context));
            Intrinsics.checkNotNullParameter(remoteViews, "<this>");
            // i is the target view id, as RemoteViews.setInt requires.
            remoteViews.setInt(i, "setColorFilter", argb);
        }
    }
}

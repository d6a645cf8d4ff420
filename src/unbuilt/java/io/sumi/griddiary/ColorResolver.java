/*
 * Singleton that loads a color resource id against the context's theme and resources, then turns
 * the loaded value into a long through ColorFactory.
 */
package io.sumi.griddiary;

import android.content.Context;
import android.content.res.Resources;

public final class ColorResolver {
    public static final ColorResolver INSTANCE = new ColorResolver();

    public final long resolveColor(Context context, int id) {
        Resources resources = context.getResources();
        return ColorFactory.create(ColorLoader.load(id, context.getTheme(), resources));
    }
}

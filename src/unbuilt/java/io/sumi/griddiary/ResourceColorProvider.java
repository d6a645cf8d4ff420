/*
 * Color source identified by a resource id, compared and hashed by that id alone, that reads the
 * color from a context's resources and widens it to a long.
 */
package io.sumi.griddiary;

import android.content.Context;
import android.os.Build;

public final class ResourceColorProvider implements ColorProvider {
    public final int resId;

    public ResourceColorProvider(int resId) {
        this.resId = resId;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof ResourceColorProvider) && this.resId == ((ResourceColorProvider) obj).resId);
    }

    @Override
    public final int hashCode() {
        return this.resId;
    }

    @Override
    public final long resolveColor(Context context) {
        int i;
        // From API 23 the lookup goes through ColorCompat.IMPL with the context; earlier versions
        // call Resources.getColor directly.
        if (Build.VERSION.SDK_INT >= 23) {
            i = ColorCompat.IMPL.getColor(context, this.resId);
        } else {
            i = context.getResources().getColor(this.resId);
        }
        // The int color is widened to a long through ColorFactory.colorToLong.
        return ColorFactory.colorToLong(i);
    }

    @Override
    public final String toString() {
        // Text is ResourceColorProvider(resId= followed by the id and a closing parenthesis,
        // appended by FilePathUtils.appendIntChar.
        return FilePathUtils.appendIntChar(new StringBuilder("ResourceColorProvider(resId="), this.resId, ')');
    }
}

/*
 * Static one-line wrappers that build platform media bitmap parameters, bullet and typeface spans,
 * or turn on menu group dividers, each passing its arguments straight through.
 */
package io.sumi.griddiary;

import android.graphics.Typeface;
import android.media.MediaMetadataRetriever;
import android.text.style.BulletSpan;
import android.text.style.TypefaceSpan;
import android.view.Menu;

public abstract class SpanFactory {

    public static MediaMetadataRetriever.BitmapParams newBitmapParams() {
        return new MediaMetadataRetriever.BitmapParams();
    }

    public static void enableGroupDividers(Menu menu) {
        menu.setGroupDividerEnabled(true);
    }

    /**
     * Argument order is gap width, color, then radius.
     */
    public static BulletSpan newBulletSpan(int gapWidth, int color, int radius) {
        return new BulletSpan(gapWidth, color, radius);
    }

    public static TypefaceSpan newTypefaceSpan(Typeface typeface) {
        return new TypefaceSpan(typeface);
    }
}

/*
 * Creates bitmaps and reads their color space, converting between the GraphicsColorSpace type and
 * Android's ColorSpace in both directions.
 */
package io.sumi.griddiary;

import android.graphics.Bitmap;
import android.graphics.ColorSpace;

public abstract class BitmapUtils {
    public static final Bitmap createBitmap(
            int width,
            int height,
            int format,
            boolean hasAlpha,
            GraphicsColorSpace colorSpace) {
        // The format int is mapped to a Bitmap.Config and the color space is converted before the
        // bitmap is created.
        Bitmap bitmap = AndroidCompat.createBitmap(
                width,
                height,
                CoroutineIntercepts.toBitmapConfig(format),
                hasAlpha,
                ColorSpaceConverter.toAndroid(colorSpace));
        return bitmap;
    }

    /**
     * Returns ColorSpaceDefaults.DEFAULT when the bitmap has no color space and also when the
     * conversion yields null.
     */
    public static final GraphicsColorSpace colorSpaceOf(Bitmap bitmap) {
        ColorSpace colorSpace = bitmap.getColorSpace();
        if (colorSpace != null) {
            GraphicsColorSpace converted = ColorSpaceConverter.fromAndroid(colorSpace);
            if (converted != null) {
                return converted;
            }
        }
        return ColorSpaceDefaults.DEFAULT;
    }
}

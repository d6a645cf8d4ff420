/*
 * Loads a drawable resource through the app instance and, when it is bitmap-backed, encodes its
 * bitmap as a JPEG byte array at quality 100. The constructor only forwards its two values to the
 * superclass.
 */
package io.sumi.griddiary;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.io.ByteArrayOutputStream;

public final class DrawableToJpeg extends JournalDefaults {
    public DrawableToJpeg(Integer value, Integer value2) {
        super(value, value2);
    }

    public static byte[] encodeDrawableAsJpeg(int i) {
        Drawable drawable = GridDiaryApp.getInstance().getDrawable(i);
        if(drawable instanceof BitmapDrawable) {
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            ((BitmapDrawable) drawable).getBitmap().compress(Bitmap.CompressFormat.JPEG, 100, stream);
            return stream.toByteArray();
        } else {
            // Any drawable that is not a BitmapDrawable yields null, so callers must check for it.
            return null;
        }
    }
}

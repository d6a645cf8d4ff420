/*
 * Singleton wrapper over Typeface.create that derives a typeface from a base one with a numeric
 * weight and an italic flag.
 */
package io.sumi.griddiary;

import android.graphics.Typeface;

public final class TypefaceStyler {
    public static final TypefaceStyler INSTANCE = new TypefaceStyler();

    public final Typeface createTypeface(Typeface typeface, int weight, boolean italic) {
        return Typeface.create(typeface, weight, italic);
    }
}

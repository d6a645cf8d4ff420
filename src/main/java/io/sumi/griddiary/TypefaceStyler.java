package io.sumi.griddiary;

import android.graphics.Typeface;

public final class TypefaceStyler {
    public static final TypefaceStyler INSTANCE = new TypefaceStyler();

    /**
     * Thin wrapper over Typeface.create(family, weight, italic), so callers need no direct
     * platform call.
     */
    public final Typeface createTypeface(Typeface typeface, int i, boolean z) {
        return Typeface.create(typeface, i, z);
    }
}

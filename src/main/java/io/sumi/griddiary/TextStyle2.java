/*
 * Immutable bundle of text color, background color, alignment, gravity, line limit and typeface.
 * DEFAULT gives fixed fallback values, including maxLines of -1 and a null typeface, for callers
 * that need a base style.
 */
package io.sumi.griddiary;

import android.graphics.Typeface;

public final class TextStyle2 {
    public static final TextStyle2 DEFAULT = new TextStyle2(-1, -16777216, 0, 0, -1, null);
    public final int alignment;
    public final int backgroundColor;
    public final int gravity;
    public final int maxLines;
    public final int textColor;
    public final Typeface typeface;

    public TextStyle2(int textColor, int backgroundColor, int alignment, int gravity, int maxLines, Typeface typeface) {
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.alignment = alignment;
        this.gravity = gravity;
        this.maxLines = maxLines;
        this.typeface = typeface;
    }
}

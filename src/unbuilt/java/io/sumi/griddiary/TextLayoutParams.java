/*
 * Mutable builder for TextLayoutSpec. Callers assign the public fields directly, and build passes
 * all seventeen values to a new spec.
 */
package io.sumi.griddiary;

import android.graphics.Bitmap;
import android.text.Layout;

public final class TextLayoutParams {

    /**
     * Fills floats with -3.4028235E38f (negative Float.MAX_VALUE) and ints with Integer.MIN_VALUE
     * as unset markers. The exceptions are color, which gets its own starting value, and
     * lineSpacing, which is left at 0.
     */
    public TextLayoutParams() {
        this.text = null;
        this.bitmap = null;
        this.alignment = null;
        this.textAlignment = null;
        this.textSize = -3.4028235E38f;
        this.maxLines = Integer.MIN_VALUE;
        this.ellipsizedWidth = Integer.MIN_VALUE;
        this.spacingMultiplier = -3.4028235E38f;
        this.startIndex = Integer.MIN_VALUE;
        this.endIndex = Integer.MIN_VALUE;
        this.leftIndent = -3.4028235E38f;
        this.rightIndent = -3.4028235E38f;
        this.paddingTop = -3.4028235E38f;
        this.includePad = false;
        this.color = -16777216;
        this.ellipsize = Integer.MIN_VALUE;
    }

    /**
     * Reads the fields as they are at call time, so later assignments to the builder do not change
     * an already built spec's primitive values.
     */
    public final TextLayoutSpec build() {
        CharSequence text = this.text;
        Layout.Alignment alignment = this.alignment;
        Layout.Alignment textAlignment = this.textAlignment;
        Bitmap bitmap = this.bitmap;
        float textSize = this.textSize;
        int maxLines = this.maxLines;
        int ellipsizedWidth = this.ellipsizedWidth;
        float spacingMultiplier = this.spacingMultiplier;
        int startIndex = this.startIndex;
        int endIndex = this.endIndex;
        float leftIndent = this.leftIndent;
        float rightIndent = this.rightIndent;
        float paddingTop = this.paddingTop;
        boolean includePad = this.includePad;
        int color = this.color;
        int ellipsize = this.ellipsize;
        // Neither constructor sets lineSpacing, so it is 0 unless assigned.
        float lineSpacing = this.lineSpacing;
        return new TextLayoutSpec(text, alignment, textAlignment, bitmap, textSize, maxLines, ellipsizedWidth, spacingMultiplier, startIndex, endIndex, leftIndent, rightIndent, paddingTop, includePad, color, ellipsize, lineSpacing);
    }

    /**
     * Sets nothing, so every field keeps its Java default (null, 0, 0f, false), unlike the no-arg
     * constructor's markers.
     */
    public TextLayoutParams(int i) {}

    public CharSequence text;
    public float textSize;
    public Layout.Alignment textAlignment;

    public Bitmap bitmap;
    public int maxLines;
    public int ellipsizedWidth;
    public Layout.Alignment alignment;
    public float spacingMultiplier;
    public int startIndex;
    public int endIndex;
    public float paddingTop;
    public float rightIndent;
    public float leftIndent;
    public int ellipsize;
    public float lineSpacing;
    public int color;
    public boolean includePad;
}

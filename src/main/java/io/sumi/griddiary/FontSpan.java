/*
 * A text span that sets either font-feature settings or a typeface on the paint, for both drawing
 * and measuring a range of text.
 */
package io.sumi.griddiary;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class FontSpan extends MetricAffectingSpan {
    public final Object value;
    public final int kind;

    public FontSpan(Object value, int i) {
        this.kind = i;
        this.value = value;
    }

    @Override // android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint textPaint) {
        // Kind 0 expects value to be a feature-settings String. Any other kind casts value to
        // Typeface, so a value of the wrong type throws ClassCastException here.
        switch (this.kind) {
            case 0:
                textPaint.setFontFeatureSettings((String) this.value);
                break;
            default:
                textPaint.setTypeface((Typeface) this.value);
                break;
        }
    }

    @Override // android.text.style.MetricAffectingSpan
    public final void updateMeasureState(TextPaint textPaint) {
        // Applies the same change as updateDrawState so that measured widths match the drawn text.
        switch (this.kind) {
            case 0:
                textPaint.setFontFeatureSettings((String) this.value);
                break;
            default:
                textPaint.setTypeface((Typeface) this.value);
                break;
        }
    }
}

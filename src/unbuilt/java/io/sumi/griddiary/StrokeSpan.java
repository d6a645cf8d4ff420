/*
 * Character style that applies a span style to a TextPaint. The default style resets the paint to
 * fill. A ClockConfig switches the paint to stroke and uses its width, miter, join and cap. Any
 * other style, or a null paint, leaves the paint unchanged.
 */
package io.sumi.griddiary;

import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

public final class StrokeSpan extends CharacterStyle implements UpdateAppearance {
    public StrokeSpan(SpanStyle mSpanStyle) {
        this.mSpanStyle = mSpanStyle;
    }

    public final SpanStyle mSpanStyle;

    @Override
    public void updateDrawState(TextPaint textPaint) {
        if (textPaint == null) {
            return;
        }
        if (Checks.isSame(mSpanStyle, StyleDefaults.INSTANCE)) {
            textPaint.setStyle(Paint.Style.FILL);
            return;
        } else if (!(mSpanStyle instanceof ClockConfig)) {
            return;
        }

        textPaint.setStyle(Paint.Style.STROKE);
        ClockConfig textParameters = (ClockConfig) mSpanStyle;
        textPaint.setStrokeWidth(textParameters.strokeWidth);
        textPaint.setStrokeMiter(textParameters.miterLimit);
        int joinStyle = textParameters.joinStyle;
        // Join codes 0, 1 and 2 map to MITER, ROUND and BEVEL; any other code, such as 7, falls
        // back to MITER.
        textPaint.setStrokeJoin(JoinStyles.matches(joinStyle, 0) ? Paint.Join.MITER
                : JoinStyles.matches(joinStyle, 1) ? Paint.Join.ROUND
                : JoinStyles.matches(joinStyle, 2) ? Paint.Join.BEVEL : Paint.Join.MITER);
        int capStyle = textParameters.capStyle;
        // Cap codes 0, 1 and 2 map to BUTT, ROUND and SQUARE; unmatched codes fall back to BUTT.
        textPaint.setStrokeCap(CapStyles.matches(capStyle, 0) ? Paint.Cap.BUTT
                : CapStyles.matches(capStyle, 1) ? Paint.Cap.ROUND
                : CapStyles.matches(capStyle, 2) ? Paint.Cap.SQUARE : Paint.Cap.BUTT);
        // Clears any path effect the paint already had, so the outline is drawn plain.
        textPaint.setPathEffect(null);
    }
}

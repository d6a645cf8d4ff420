/*
 * Animator update listener that puts the animated value into the alpha byte of a fixed color. It
 * applies the result as the TextView's text color on every frame.
 */
package io.sumi.griddiary;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.widget.TextView;

public final class TextColorAnimator implements ValueAnimator.AnimatorUpdateListener {

    public final int kind;
    public final TextView textView;
    public final int color;

    public TextColorAnimator(TextView textView, int color, int kind) {
        this.kind = kind;
        this.textView = textView;
        this.color = color;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int iIntValue;
        switch (this.kind) {
            case 0:
                // Takes the low 8 bits of the animated value as alpha and the RGB of color. For
                // example, value 128 with color 0xFF336699 gives 0x80336699.
                iIntValue = ((((Integer) valueAnimator.getAnimatedValue()).intValue() << 24) & (-16777216)) | (this.color & 16777215);
                break;
            default:
                int i = this.color;
                // Rebuilds the same ARGB layout from the color's red, green and blue channels, so
                // both branches give the same color for the same input.
                iIntValue = (((Integer) valueAnimator.getAnimatedValue()).intValue() << 24) | (Color.red(i) << 16) | (Color.green(i) << 8) | Color.blue(i);
                break;
        }
        this.textView.setTextColor(iIntValue);
    }
}

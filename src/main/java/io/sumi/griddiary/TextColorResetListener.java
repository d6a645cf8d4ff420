/*
 * Animator listener that puts a saved color back on a TextView when an animation is cancelled;
 * normal completion leaves the color untouched.
 */
package io.sumi.griddiary;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.widget.TextView;

public final class TextColorResetListener extends AnimatorListenerAdapter {

    public final TextView textView;
    public final int textColor;

    public TextColorResetListener(TextView textView, int textColor) {
        this.textView = textView;
        this.textColor = textColor;
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        textView.setTextColor(textColor);
    }
}

/*
 * Animator listener that runs when an animation ends. It replaces a TextView's text only if that
 * text still equals the text recorded at construction, and for an EditText it also restores the
 * stored selection through TextEditor.applySelection. The final text color is applied in every
 * case.
 */
package io.sumi.griddiary;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.widget.EditText;
import android.widget.TextView;

public final class TextSwapListener extends AnimatorListenerAdapter {
    public final CharSequence expectedText;
    public final int finalColor;
    public final TextEditor host;
    public final CharSequence newText;
    public final int selectionEnd;
    public final int selectionStart;
    public final TextView view;

    public TextSwapListener(TextEditor textEditor, CharSequence charSequence, TextView textView, CharSequence charSequence2, int i, int i2, int i3) {
        this.host = textEditor;
        this.expectedText = charSequence;
        this.view = textView;
        this.newText = charSequence2;
        this.selectionStart = i;
        this.selectionEnd = i2;
        this.finalColor = i3;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        TextView textView = this.view;
        // If the text changed during the animation, newText and the selection are skipped so those
        // changes are not overwritten, but the color below is still set.
        if (this.expectedText.equals(textView.getText())) {
            TextView textView2 = this.view;
            textView2.setText(this.newText);
            if (textView2 instanceof EditText) {
                TextEditor textEditor = this.host;
                EditText editText = (EditText) textView2;
                int i = this.selectionStart;
                int i2 = this.selectionEnd;
                // getClass throws NullPointerException here if host is null, before applySelection
                // runs.
                textEditor.getClass();
                TextEditor.applySelection(editText, i, i2);
            }
        }
        textView.setTextColor(this.finalColor);
    }
}

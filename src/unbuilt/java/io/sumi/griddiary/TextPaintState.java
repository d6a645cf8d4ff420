/*
 * Keeps an anti-aliased TextPaint together with the current text appearance and cached
 * measurements of the last text. setFont applies a new appearance to the paint and notifies the
 * owner. setText refreshes the width and ascent and clears the dirty flag. The owner is held
 * weakly, so each use first checks whether it still exists.
 */
package io.sumi.griddiary;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextPaint;

import java.lang.ref.WeakReference;

public final class TextPaintState {

    public final TextPaint paint;
    public final FontLoadCallback callback;
    public TextAppearance font;
    public boolean dirty;
    public float textWidth;
    public float textAscent;
    public WeakReference<TextDrawableOwner> ownerRef;

    public TextPaintState(TextDrawableOwner owner) {
        paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        // The callback is built with this state, so font loads can report back to it.
        callback = new FontLoadCallback(this, 1);
        dirty = true;
        ownerRef = new WeakReference<>(null);
        ownerRef = new WeakReference<>(owner);
    }

    public final void setFont(TextAppearance font, Context context) {
        // The check is by identity, so passing the same appearance again does nothing.
        if (this.font != font) {
            this.font = font;
            if (font != null) {
                font.loadAndApplyFont(context, paint, callback);

                TextDrawableOwner owner = ownerRef.get();
                if (owner != null) {
                    // The owner's drawable state is copied onto the paint between loading the font
                    // and applying the appearance.
                    paint.drawableState = owner.getState();
                }

                font.applyToPaint(context, paint, callback);
                dirty = true;
            }

            // The owner is notified even when the font is cleared to null.
            TextDrawableOwner owner = ownerRef.get();
            if (owner != null) {
                owner.onTextSizeChange();
                owner.onStateChange(owner.getState());
            }
        }
    }

    public final void setText(String text) {
        // Null text gives a width and ascent of 0. Otherwise the ascent, which the font metrics
        // report as negative, is turned positive with Math.abs.
        textWidth = text == null ? 0 : paint.measureText(text, 0, text.length());
        textAscent = text == null ? 0.0f : Math.abs(paint.getFontMetrics().ascent);
        dirty = false;
    }
}

/*
 * Handles font retrieval results for one of two targets, chosen by switching_field. A value of 0
 * means val$target is a Chip; any other value means a TextPaintState. For a Chip, success
 * re-applies the text and requests layout and a redraw, while failure does nothing. For a
 * TextPaintState, failure or a retrieval with z false marks it dirty and calls onTextChanged on
 * the owner from ownerRef, skipping the call when get() returns null.
 */
package io.sumi.griddiary;

import android.graphics.Typeface;

import com.google.android.material.chip.Chip;

public final class FontLoadCallback extends Checks {
    public final int switching_field;
    public final Object val$target;

    public FontLoadCallback(Object obj, int i) {
        this.switching_field = i;
        this.val$target = obj;
    }

    private final void noOp(int i) {}

    @Override
    public final void onRetrievalFailed(int i) {
        switch (this.switching_field) {
            case 0:
                break;
            default: {
                TextPaintState textPaintState = (TextPaintState) this.val$target;
                textPaintState.dirty = true;
                TextOwner textOwner = (TextOwner) textPaintState.ownerRef.get();
                if (textOwner != null) {
                    textOwner.onTextChanged();
                }
                break;
            }
        }
    }

    @Override
    public final void onRetrieved(Typeface typeface, boolean z) {
        int i = this.switching_field;
        if (i == 0) {
            Chip chip = (Chip) this.val$target;
            ChipState chipState = chip.chipDrawable;
            // Custom text wins when the chip drawable has it; otherwise the current text is set
            // again.
            chip.setText(chipState.hasCustomText ? chipState.customText : chip.getText());
            chip.requestLayout();
            chip.invalidate();
            return;
        }
        if (z) {
            return;
        }
        TextPaintState textPaintState = (TextPaintState) this.val$target;
        textPaintState.dirty = true;
        TextOwner textOwner = (TextOwner) textPaintState.ownerRef.get();
        if (textOwner != null) {
            textOwner.onTextChanged();
        }
    }
}

/*
 * Character span whose updateDrawState leaves the TextPaint unchanged, so the text keeps its
 * existing styling.
 */
package io.sumi.griddiary;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

public final class NoUnderlineSpan extends CharacterStyle {
    @Override // android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint tp) {
    }
}

/*
 * Character span that sets underline and strikethrough on the text paint from two flags fixed at
 * construction. A false flag turns that effect off rather than leaving it as it was.
 */
package io.sumi.griddiary;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

public final class TextDecorationSpan extends CharacterStyle {

  public final boolean underline;
  public final boolean strikeThrough;

  public TextDecorationSpan(boolean underline, boolean strikeThrough) {
    this.underline = underline;
    this.strikeThrough = strikeThrough;
  }

  @Override
  public final void updateDrawState(TextPaint textPaint) {
    textPaint.setUnderlineText(underline);
    textPaint.setStrikeThruText(strikeThrough);
  }
}

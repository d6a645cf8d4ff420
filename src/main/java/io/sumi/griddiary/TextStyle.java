/*
 * Holds mutable text styling: text, size, color, gravity and typeface. The copy constructor copies
 * all five fields and shares the typeface reference. The Context constructor ignores its argument,
 * which leaves the defaults: empty text, size 12, color -1, centered gravity and a null typeface.
 */
package io.sumi.griddiary;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;

public final class TextStyle {
    public String text = "";
    public float textSize = 12;
    public int color = -1;
    /**
     * The default gravity is centered.
     */
    public int gravity = Gravity.CENTER;
    public Typeface typeface;
    public TextStyle(TextStyle otherTextStyle) {
        this.text = otherTextStyle.text;
        this.textSize = otherTextStyle.textSize;
        this.color = otherTextStyle.color;
        this.typeface = otherTextStyle.typeface;
        this.gravity = otherTextStyle.gravity;
    }
    public TextStyle(Context context) {
    }
}

/*
 * Keeps one TextPaint preset to text size 10, beside a static ThreadLocal slot that starts out
 * holding null.
 */
package io.sumi.griddiary;

import android.text.TextPaint;

public final class TextPaintHolder {

    public static final ThreadLocal perThreadCache;

    static {
        perThreadCache = new ThreadLocal();
    }

    public final TextPaint textPaint = new TextPaint();

    public TextPaintHolder() {
        textPaint.setTextSize(10);
    }
}

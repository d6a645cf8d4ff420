/*
 * A bag of public, mutable appearance and state fields for a view. It covers sizes and padding,
 * colors, transforms such as translation, rotation, scale and pivot, text size and label, state
 * flags, grid counts, a typeface, an animator holder and animation timing. It has no methods and
 * no initializers, so every field starts at zero, false or null until a caller sets it.
 */
package io.sumi.griddiary;

public final class ComponentStyle {
    public int elevation;
    public int textColor;
    public int backgroundColor;
    public int minWidth;
    public int maxHeight;
    public Typeface2 font;
    public int radius;
    public float translationX;
    public float rotation;
    public float translationY;
    public int layerType;
    public float scaleX;
    public boolean focusable;
    public float pivotX;
    public int strokeColor;
    public boolean pressed;
    public boolean hidden;
    public AnimatorHolder animator;
    public int strokeWidth;
    public int lineCount;
    public String label;
    public int maxWidth;
    public boolean enabled;
    public int paddingTop;
    public int visibility;
    public int columnCount;
    public int tintColor;
    public long startTime;
    public long duration;
    public float alpha;
    public int minHeight;
    public int marginStart;
    public boolean checked;
    public int paddingBottom;
    public int rowCount;
    public int gravity;
    public int iconResId;
    public boolean clickable;
    public int textSize;
    public boolean selected;
    public int marginEnd;
}

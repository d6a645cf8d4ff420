/*
 * Reads a text appearance style resource into fields and later applies them to a TextPaint.
 * applyToPaint sets the typeface, size, fake bold and skew, and letter spacing, plus the text and
 * shadow colors chosen for the paint's drawable state. The typeface comes from one of three
 * places, in this order: the font resource when it can be loaded at once, a family name, or a
 * generic typeface chosen by index. typeface and fontLoaded cache the result across calls. When
 * the font is not available right away, the fallback is applied to the paint at once, and the font
 * resource is requested with a PaintFontCallback built on that paint.
 */
package io.sumi.griddiary;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.Log;
import android.util.TypedValue;

public final class TextAppearance {
    public final String fontFamily;
    public final int fontId;
    public final boolean hasLetterSpacing;
    public final float letterSpacing;
    public final ColorStateList shadowColor;
    public final float shadowDx;
    public final float shadowDy;
    public final float shadowRadius;
    public final int textStyle;
    public final int typefaceIndex;
    public boolean fontLoaded = false;
    public Typeface typeface;
    public float textSize;
    public ColorStateList textColor;

    public TextAppearance(Context context, int i) {
        // Values are read by their index in Styleables.TEXT_APPEARANCE, so these indices must
        // follow that array's order.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(i, Styleables.TEXT_APPEARANCE);
        this.textSize = obtainStyledAttributes.getDimension(0, 0.0f);
        this.textColor = Logger3.getColorStateList(context, obtainStyledAttributes, 3);
        Logger3.getColorStateList(context, obtainStyledAttributes, 4);
        Logger3.getColorStateList(context, obtainStyledAttributes, 5);
        this.textStyle = obtainStyledAttributes.getInt(2, 0);
        this.typefaceIndex = obtainStyledAttributes.getInt(1, 1);
        // Index 12 is used when it has a value, otherwise index 10; the chosen index supplies both
        // the font resource id and the family string.
        int i2 = 12;
        if (!obtainStyledAttributes.hasValue(12)) {
            i2 = 10;
        }
        this.fontId = obtainStyledAttributes.getResourceId(i2, 0);
        this.fontFamily = obtainStyledAttributes.getString(i2);
        obtainStyledAttributes.getBoolean(14, false);
        this.shadowColor = Logger3.getColorStateList(context, obtainStyledAttributes, 6);
        this.shadowDx = obtainStyledAttributes.getFloat(7, 0.0f);
        this.shadowDy = obtainStyledAttributes.getFloat(8, 0.0f);
        this.shadowRadius = obtainStyledAttributes.getFloat(9, 0.0f);
        // The first array is recycled before the second is obtained, and no value can be read from
        // it after recycle.
        obtainStyledAttributes.recycle();
        TypedArray obtainStyledAttributes2 = context.obtainStyledAttributes(i, Styleables.TEXT_APPEARANCE_FONT);
        // hasLetterSpacing records whether the style set a spacing at all, so applyFontToPaint
        // leaves the paint's spacing alone when it did not.
        this.hasLetterSpacing = obtainStyledAttributes2.hasValue(0);
        this.letterSpacing = obtainStyledAttributes2.getFloat(0, 0.0f);
        obtainStyledAttributes2.recycle();
    }

    public final void applyToPaint(Context context, TextPaint textPaint, Checks callback) {
        int i;
        loadAndApplyFont(context, textPaint, callback);
        ColorStateList colorStateList = this.textColor;
        if (colorStateList != null) {
            i = colorStateList.getColorForState(textPaint.drawableState, colorStateList.getDefaultColor());
        } else {
            // Without a text color, the paint gets opaque black (0xFF000000).
            i = -16777216;
        }
        textPaint.setColor(i);
        ColorStateList colorStateList2 = this.shadowColor;
        // Without a shadow color, the shadow color is 0, which is fully transparent, so no shadow
        // shows.
        int colorForState = colorStateList2 != null ? colorStateList2.getColorForState(textPaint.drawableState, colorStateList2.getDefaultColor()) : 0;
        textPaint.setShadowLayer(this.shadowRadius, this.shadowDx, this.shadowDy, colorForState);
    }

    public final void loadAndApplyFont(Context context, TextPaint textPaint, Checks callback) {
        // canLoadFontSync decides the path: if the font resource yields a typeface right away it
        // is used directly, otherwise the fallback is painted now and the font is requested.
        if (canLoadFontSync(context)) {
            applyFontToPaint(context, textPaint, loadFont(context));
            return;
        }
        resolveTypeface();
        applyFontToPaint(context, textPaint, this.typeface);
        requestFont(context, new PaintFontCallback(this, context, textPaint, callback));
    }

    public final Typeface loadFont(Context context) {
        Typeface typeface;
        // After the first attempt the cached typeface is returned. fontLoaded is set even when
        // loading failed, so a failed font is not retried here.
        if (this.fontLoaded) {
            return this.typeface;
        }
        if (!context.isRestricted()) {
            try {
                int fontId = this.fontId;
                ThreadLocal threadLocal = FontResources.LOADING;
                if (context.isRestricted()) {
                    typeface = null;
                } else {
                    typeface = FontResources.getFont(context, fontId, new TypedValue(), 0, null, false, false);
                }
                this.typeface = typeface;
                if (typeface != null) {
                    // The loaded font is re-created with textStyle so that the style's bold or
                    // italic is applied to it.
                    this.typeface = Typeface.create(typeface, this.textStyle);
                }
            } catch (UnsupportedOperationException | Resources.NotFoundException unused) {
            } catch (Exception e) {
                Log.d("TextAppearance", "Error loading font " + this.fontFamily, e);
            }
        }
        resolveTypeface();
        this.fontLoaded = true;
        return this.typeface;
    }

    public final void resolveTypeface() {
        if (this.typeface == null) {
            String str = this.fontFamily;
            if (str != null) {
                this.typeface = Typeface.create(str, this.textStyle);
            }
        }
        if (this.typeface == null) {
            int i = this.typefaceIndex;
            // Index 1 maps to SANS_SERIF, 2 to SERIF and 3 to MONOSPACE, and any other value maps
            // to DEFAULT. A style with no index uses the getInt default of 1 and gets SANS_SERIF.
            // Whenever typeface is still null, this branch assigns one.
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        this.typeface = Typeface.DEFAULT;
                    } else {
                        this.typeface = Typeface.MONOSPACE;
                    }
                } else {
                    this.typeface = Typeface.SERIF;
                }
            } else {
                this.typeface = Typeface.SANS_SERIF;
            }
            this.typeface = Typeface.create(this.typeface, this.textStyle);
        }
    }

    public final void requestFont(Context context, Checks callback) {
        if (canLoadFontSync(context)) {
            loadFont(context);
        } else {
            resolveTypeface();
        }
        // A fontId of 0 means there is no font resource, so the fallback is final and the callback
        // below gets it at once.
        if (this.fontId == 0) {
            this.fontLoaded = true;
        }
        if (this.fontLoaded) {
            callback.onFontLoaded(this.typeface, true);
            return;
        }
        try {
            Checks resourceCallback = new ForwardingFontCallback(this, callback);
            ThreadLocal threadLocal = FontResources.LOADING;
            if (context.isRestricted()) {
                // A restricted context reports failure code -4 through the forwarding callback
                // instead of loading.
                resourceCallback.dispatchFontFailed(-4);
            } else {
                FontResources.getFont(context, this.fontId, new TypedValue(), 0, resourceCallback, false, false);
            }
        } catch (Resources.NotFoundException unused) {
            // A missing resource reports code 1 and any other error reports -3. Both mark
            // fontLoaded so later calls use the fallback without retrying.
            this.fontLoaded = true;
            callback.onFontFailed(1);
        } catch (Exception e) {
            Log.d("TextAppearance", "Error loading font " + this.fontFamily, e);
            this.fontLoaded = true;
            callback.onFontFailed(-3);
        }
    }

    public final boolean canLoadFontSync(Context context) {
        Typeface typeface = null;
        if (this.fontId != 0) {
            ThreadLocal threadLocal = FontResources.LOADING;
            if (!context.isRestricted()) {
                typeface = FontResources.getFont(context, this.fontId, new TypedValue(), 0, null, false, true);
            }
        }
        return typeface != null;
    }

    public final void applyFontToPaint(Context context, TextPaint textPaint, Typeface typeface) {
        // When the weight adjustment for the current configuration returns a typeface, it replaces
        // the one passed in.
        Typeface adjustTypefaceWeight = TypefaceUtils.adjustTypefaceWeight(context.getResources().getConfiguration(), typeface);
        if (adjustTypefaceWeight != null) {
            typeface = adjustTypefaceWeight;
        }
        textPaint.setTypeface(typeface);
        // Only style bits that textStyle asks for but the typeface lacks are faked. For example,
        // textStyle 3 (bold and italic) on a bold typeface (style 1) gives ~1 & 3 = 2, so there is
        // no fake bold and the skew is -0.25.
        int i = (~typeface.getStyle()) & this.textStyle;
        textPaint.setFakeBoldText((i & 1) != 0);
        textPaint.setTextSkewX((i & 2) != 0 ? -0.25f : 0.0f);
        textPaint.setTextSize(this.textSize);
        if (this.hasLetterSpacing) {
            textPaint.setLetterSpacing(this.letterSpacing);
        }
    }
}

/*
 * Draws an image resource inside text and centres it against the line's text. The image is tinted
 * on every use, with either the text view's current text colour or the primary colour from Toasts.
 * getSize and draw both go through getTintedDrawable, which holds the drawable only through a weak
 * reference and loads it again from the resource once that reference is empty.
 */
package io.sumi.griddiary;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;
import android.widget.TextView;

import java.lang.ref.WeakReference;
import kotlin.jvm.internal.Intrinsics;

public final class CompoundTintSpan extends ImageSpan {
    public WeakReference cachedDrawable;
    public final TextView textView;
    public final boolean tintEnabled;
    public final boolean useThemeTint;

    public CompoundTintSpan(TextView textView, int resourceId, boolean tintEnabled, boolean useThemeTint) {
        // A null textView fails at textView.getContext() in this super call, before the explicit
        // check below runs.
        super(textView.getContext(), resourceId);
        Intrinsics.checkNotNullParameter(textView, "textView");

        this.textView = textView;
        this.tintEnabled = tintEnabled;
        this.useThemeTint = useThemeTint;
    }

    @Override // android.text.style.ImageSpan
    public final void draw(Canvas canvas, CharSequence charSequence, int i, int i2, float f, int i3, int i4, int i5, Paint paint) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(charSequence, "text");
        Intrinsics.checkNotNullParameter(paint, "paint");
        Drawable tintedDrawable = getTintedDrawable();
        canvas.save();
        // Moves the origin to the span's x and to a top edge that centres the drawable on the
        // text, using i5, the line bottom in Android's draw parameter order. With intrinsic height
        // 48, ascent -40, descent 10, i5 = 100 and bounds bottom 48, this is (48 - 10 - 40) / 2 =
        // -1 plus 52, so y = 51.
        canvas.translate(f, ((tintedDrawable.getIntrinsicHeight() - paint.getFontMetricsInt().descent + paint.getFontMetricsInt().ascent) / 2) + (i5 - tintedDrawable.getBounds().bottom));
        tintedDrawable.draw(canvas);
        canvas.restore();
    }

    @Override // android.text.style.ImageSpan, android.text.style.DynamicDrawableSpan
    public final int getSize(Paint paint, CharSequence charSequence, int i, int i2, Paint.FontMetricsInt fontMetricsInt) {
        Intrinsics.checkNotNullParameter(paint, "paint");
        Intrinsics.checkNotNullParameter(charSequence, "text");
        Rect bounds = getTintedDrawable().getBounds();
        Intrinsics.checkNotNullExpressionValue(bounds, "getBounds(...)");
        // The line keeps the paint's own metrics, so the image never makes the line taller; when
        // fm is null only the width is returned.
        if (fontMetricsInt != null) {
            Paint.FontMetricsInt fontMetricsInt2 = paint.getFontMetricsInt();
            fontMetricsInt.ascent = fontMetricsInt2.ascent;
            fontMetricsInt.descent = fontMetricsInt2.descent;
            fontMetricsInt.top = fontMetricsInt2.top;
            fontMetricsInt.bottom = fontMetricsInt2.bottom;
        }
        // Width is the right edge of the bounds, which equals the width when the bounds start at
        // 0.
        return bounds.right;
    }

    public final Drawable getTintedDrawable() {
        Drawable drawable;
        WeakReference weakReference = this.cachedDrawable;
        if (weakReference == null || (drawable = (Drawable) weakReference.get()) == null) {
            drawable = getDrawable();
            this.cachedDrawable = new WeakReference(drawable);
        }
        // Tint is applied again on each call, so a later change of text colour shows on the next
        // draw; SRC_IN keeps the drawable's shape and replaces its colour.
        if (drawable != null && this.tintEnabled) {
            if (this.useThemeTint) {
                Context context = this.textView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                drawable.setTint(Toasts.getPrimaryColor(context));
            } else {
                drawable.setTint(this.textView.getCurrentTextColor());
            }
            drawable.setTintMode(PorterDuff.Mode.SRC_IN);
        }
        // Throws when getDrawable returned null, a case that skipped tinting above.
        Intrinsics.checkNotNull(drawable);
        return drawable;
    }
}

/*
 * Adapts an Android Drawable to the Painter interface. Alpha, color filter and layout direction
 * are forwarded to the drawable, and each draw resizes the drawable to the draw scope and renders
 * it onto the scope's canvas. Intrinsic size comes from a size state filled at construction. The
 * remember and release hooks attach or detach a lazily built Drawable.Callback, toggle visibility,
 * and start or stop animation when the drawable is Animatable.
 */
package io.sumi.griddiary;

import android.graphics.ColorFilter;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.Build;

public final class DrawablePainter extends Painter implements JobHolder {
    public final Drawable drawable;
    public final MutableState2 countState;
    public final MutableState2 sizeState;
    public final Lazy callback;

    public DrawablePainter(Drawable drawable) {
        this.drawable = drawable;
        countState = Lazies.mutableStateOf(0, LazyThreadSafety.neverEqualPolicy);
        // The packed constant stands for an unspecified size when the drawable has no intrinsic size.
        sizeState = Lazies.mutableStateOf(new SizeMath(
                drawable.getIntrinsicWidth() >= 0 && drawable.getIntrinsicHeight() >= 0
                        ? PackedOffsetUtils.pack(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight())
                        : 9205357640488583168L)
                , LazyThreadSafety.neverEqualPolicy);
        callback = LazyKt.lazy(new OperationRunner(this, 14));

        // Bounds start at the intrinsic size only when both dimensions are non-negative; every
        // draw replaces them with the scope size anyway.
        if (drawable.getIntrinsicWidth() >= 0 && drawable.getIntrinsicHeight() >= 0) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
    }

    @Override
    public boolean applyAlpha(float alpha) {
        // Alpha is scaled by 255, rounded and clamped to 0..255, so 0.5 gives about 128 and 1.2
        // clamps to 255.
        drawable.setAlpha(BoxLayout.coerceIn(Toasts.roundFloatToInt(alpha * 255), 0, 255));
        // Returning true reports that this painter applied the alpha itself.
        return true;
    }

    @Override
    public boolean applyColorFilter(Logger2 colorFilter) {
        // A null filter clears any filter already set on the drawable.
        drawable.setColorFilter(colorFilter != null ? colorFilter.colorFilter : null);
        return true;
    }

    @Override
    public void applyLayoutDirection(LayoutDirection layoutDirection) {
        // Drawable.setLayoutDirection exists only from API 23, so older versions skip this step.
        if (Build.VERSION.SDK_INT >= 23) {
            int directionInt;
            // Ordinal 0 maps to direction 0 and ordinal 1 maps to 1; any other ordinal throws.
            int dir = layoutDirection.ordinal();
            if (dir != 0) {
                directionInt = 1;
                if (dir != 1) {
                    throw new ChainedCauseException(11);
                }
            }
            else {
                directionInt = 0;
            }
            drawable.setLayoutDirection(directionInt);
        }
    }

    @Override
    public void draw(RendererAdapter receiver) {
        DelegatingDrawScope drawScope = (DelegatingDrawScope)receiver;
        DrawTransform canvas = drawScope.delegate.holder.getTransform();

        // Read so that drawing is invalidated whenever the count changes.
        int incrementBy = ((Number)countState.getValue()).intValue();
        // The scope size is rounded to whole pixels before it becomes the bounds, so 100.6 by 40.4
        // gives 101 by 40.
        int width = Toasts.roundFloatToInt(SizeMath.getWidth(drawScope.getSize()));
        int height = Toasts.roundFloatToInt(SizeMath.getHeight(drawScope.getSize()));
        drawable.setBounds(0, 0, width, height);
        // Restoring in finally undoes the drawable's canvas changes even when its draw throws.
        try {
            canvas.save();
            drawable.draw(CanvasUtils.toCanvas(canvas));
        } finally {
            canvas.restore();
        }
    }

    @Override
    public long getIntrinsicSize() {
        return ((SizeMath)sizeState.getValue()).packedSize;
    }

    @Override
    public void onAbandoned() {
        // An abandoned painter gets the same cleanup as a released one.
        onRelease();
    }

    @Override
    public void onRelease() {
        if(drawable instanceof Animatable) {
            ((Animatable)drawable).stop();
        }
        // Hiding the drawable and clearing its callback stop it from calling back after release.
        drawable.setVisible(false, false);
        drawable.setCallback(null);
    }

    @Override
    public void onRemembered() {
        // The callback is built on the first remember and reused after that. It is set before
        // visibility and animation start, so redraw requests those steps raise reach it.
        Drawable.Callback callback = (Drawable.Callback) this.callback.getValue();
        drawable.setCallback(callback);
        drawable.setVisible(true, true);
        if (drawable instanceof Animatable) {
            ((Animatable) drawable).start();
        }
    }
}

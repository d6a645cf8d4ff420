/*
 * Image load target bound to one ImageView. It keeps the active request in a dedicated view tag
 * and works out the target size from the view's layout, or waits for a pre-draw pass when that
 * size is not yet known. It shows placeholders, error drawables and loaded resources. A loaded
 * resource that is Animatable is started on arrival and on onStart, and stopped on onStop and when
 * the load is cleared.
 */
package io.sumi.griddiary;

import android.graphics.Bitmap;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import io.sumi.griddiary2.R;
import kotlin.jvm.internal.Intrinsics;

public final class ImageTarget3 extends ImageTarget4 {
    /**
     * Set only when the shown resource is Animatable, and reset to null on load start, failure and
     * clear, so onStart and onStop act only on the current one.
     */
    public Animatable animatable;
    public final int kind;
    public final ImageView imageView;
    public final SizeDeterminer sizeDeterminer;

    public ImageTarget3(ImageView imageView, int kind) {
        super();
        this.kind = kind;
        Intrinsics.checkNotNull(imageView, "Argument must not be null");
        this.imageView = imageView;
        this.sizeDeterminer = new SizeDeterminer(imageView);
    }

    @Override
    public final GridMarker getRequest() {
        // Any non-GridMarker value in this tag means other code set it, which is rejected with
        // IllegalArgumentException. An empty tag yields a null request.
        Object tag = this.imageView.getTag(R.id.glide_custom_view_target_tag);
        GridMarker request = null;
        if (tag != null) {
            if (tag instanceof GridMarker) {
                request = (GridMarker) tag;
            } else {
                throw new IllegalArgumentException("You must not call setTag() on a view Glide is targeting");
            }
        }
        return request;
    }

    @Override
    public final void getSize(KeyType cb) {
        SizeDeterminer sizeDeterminer2 = this.sizeDeterminer;
        View view = sizeDeterminer2.view;
        // Horizontal padding and the layout width are handed to resolveDimension with the current
        // width; missing LayoutParams count as 0.
        int paddingLeft = view.getPaddingLeft() + view.getPaddingRight();
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        int i = 0;
        int layoutDimension = layoutParams != null ? layoutParams.width : 0;
        int resolveDimension = sizeDeterminer2.resolveDimension(view.getWidth(), layoutDimension, paddingLeft);
        View view2 = sizeDeterminer2.view;
        int paddingBottom = view2.getPaddingBottom() + view2.getPaddingTop();
        ViewGroup.LayoutParams layoutParams2 = view2.getLayoutParams();
        if (layoutParams2 != null) {
            i = layoutParams2.height;
        }
        int resolveDimension2 = sizeDeterminer2.resolveDimension(view2.getHeight(), i, paddingBottom);
        // Size is reported at once only when both sides are positive or Integer.MIN_VALUE. For
        // example, 300 by 0 fails the check, so the callback is queued instead.
        if ((resolveDimension > 0 || resolveDimension == Integer.MIN_VALUE) && (resolveDimension2 > 0 || resolveDimension2 == Integer.MIN_VALUE)) {
            cb.onSizeReady(resolveDimension, resolveDimension2);
            return;
        }
        // A callback already waiting is not queued a second time.
        if (!sizeDeterminer2.waitingCallbacks.contains(cb)) {
            sizeDeterminer2.waitingCallbacks.add(cb);
        }
        // Only one pre-draw listener is registered per determiner, and later waiting callbacks
        // share it.
        if (sizeDeterminer2.preDrawListener == null) {
            View view3 = sizeDeterminer2.view;
            ViewTreeObserver viewTreeObserver = view3.getViewTreeObserver();
            Listener listener = new Listener(sizeDeterminer2);
            sizeDeterminer2.preDrawListener = listener;
            viewTreeObserver.addOnPreDrawListener(listener);
        }
    }

    @Override
    public final void onStop() {
        Animatable animatable2 = this.animatable;
        if (animatable2 != null) {
            animatable2.stop();
        }
    }

    @Override
    public final void onLoadFailed(Drawable drawable) {
        // Clearing the resource and animatable before showing the error drawable keeps a previous
        // Animatable from being restarted by onStart.
        setResource(null);
        this.animatable = null;
        this.imageView.setImageDrawable(drawable);
    }

    @Override
    public final void onLoadStarted(Drawable drawable) {
        setResource(null);
        this.animatable = null;
        this.imageView.setImageDrawable(drawable);
    }

    @Override
    public final void onResourceReady(Object obj) {
        setResource(obj);
        // Animatable resources start as soon as they are shown.
        if (obj instanceof Animatable) {
            Animatable animatable2 = (Animatable) obj;
            this.animatable = animatable2;
            animatable2.start();
            return;
        }
        this.animatable = null;
    }

    @Override
    public final void onStart() {
        Animatable animatable2 = this.animatable;
        if (animatable2 != null) {
            animatable2.start();
        }
    }

    @Override
    public final void removeCallback(KeyType cb) {
        this.sizeDeterminer.waitingCallbacks.remove(cb);
    }

    @Override
    public final void setRequest(KeyType request) {
        // Uses the same tag id that getRequest reads, so the two stay in step.
        this.imageView.setTag(R.id.glide_custom_view_target_tag, request);
    }

    public final void setResource(Object obj) {
        // Kind 0 shows bitmaps, every other kind shows drawables
        if (this.kind == 0) {
            Bitmap bitmap = (Bitmap) obj;
            this.imageView.setImageBitmap(bitmap);
            return;
        }
        Drawable drawable = (Drawable) obj;
        this.imageView.setImageDrawable(drawable);
    }

    @Override
    public final void onLoadCleared(Drawable placeholder) {
        SizeDeterminer sizeDeterminer2 = this.sizeDeterminer;
        View view = sizeDeterminer2.view;
        ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
        // A ViewTreeObserver that is no longer alive cannot be changed, so removal is skipped. The
        // listener reference is cleared anyway, so the next getSize registers a fresh one.
        if (viewTreeObserver.isAlive()) {
            viewTreeObserver.removeOnPreDrawListener(sizeDeterminer2.preDrawListener);
        }
        sizeDeterminer2.preDrawListener = null;
        // Pending size callbacks are dropped, so none fire for a cleared load.
        sizeDeterminer2.waitingCallbacks.clear();
        Animatable animatable2 = this.animatable;
        if (animatable2 != null) {
            animatable2.stop();
        }
        // With kind 0 this goes through setImageBitmap(null) before the placeholder drawable is
        // set.
        setResource(null);
        this.animatable = null;
        this.imageView.setImageDrawable(placeholder);
    }

    @Override
    public final String toString() {
        return "Target for: " + this.imageView;
    }
}

/*
 * Shows image request results in an ImageView and runs any Animatable drawable only while the
 * observed lifecycle is started. Every image callback that takes a Drawable (onStart, onSuccess
 * and onError) goes through setDrawable. setDrawable stops the old animatable, swaps in the new
 * drawable and reapplies the animation state. Lifecycle onStart and onStop flip the shared started
 * flag and call applyAnimation, and the other lifecycle callbacks pass to LifecycleDispatch.
 * Equality and hash code depend only on the wrapped view.
 */
package io.sumi.griddiary;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.lifecycle.DefaultLifecycleObserver;
import kotlin.jvm.internal.Intrinsics;

public final class AnimatedImageTarget implements ImageTarget, DefaultLifecycleObserver, ViewTarget {
    public final ImageView imageView;
    /**
     * Set by lifecycle onStart and cleared by onStop, defaulting to false, and read by
     * applyAnimation to choose between start and stop.
     */
    public boolean started;

    public AnimatedImageTarget(ImageView imageView2) {
        this.imageView = imageView2;
    }

    @Override
    public final Drawable getDrawable() {
        return this.imageView.getDrawable();
    }

    /**
     * Two targets are equal when their ImageViews are equal, which matches hashCode, since that
     * also uses only the view.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnimatedImageTarget) || !Intrinsics.areEqual(this.imageView, ((AnimatedImageTarget) obj).imageView)) {
            return false;
        }
        return true;
    }

    /**
     * Does nothing when the current drawable is null or not Animatable, because the instanceof
     * check fails for both.
     */
    public final void applyAnimation() {
        Drawable drawable = this.imageView.getDrawable();
        Animatable animatable = null;
        if (drawable instanceof Animatable) {
            animatable = (Animatable) drawable;
        }
        if (animatable != null) {
            if (this.started) {
                animatable.start();
            } else {
                animatable.stop();
            }
        }
    }

    public final int hashCode() {
        return this.imageView.hashCode();
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onCreate(LifecycleOwner owner) {
        LifecycleDispatch.dispatchCreate(this, owner);
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onDestroy(LifecycleOwner owner) {
        LifecycleDispatch.dispatchDestroy(this, owner);
    }

    @Override
    public final void onError(Drawable drawable) {
        setDrawable(drawable);
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onPause(LifecycleOwner owner) {
        LifecycleDispatch.dispatchPause(this, owner);
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onResume(LifecycleOwner owner) {
        LifecycleDispatch.dispatchResume(this, owner);
    }

    @Override
    public final void onStart(Drawable drawable) {
        setDrawable(drawable);
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onStop(LifecycleOwner owner) {
        this.started = false;
        applyAnimation();
    }

    @Override
    public final void onSuccess(Drawable drawable) {
        setDrawable(drawable);
    }

    /**
     * The outgoing animatable is stopped before the swap so a replaced drawable does not keep
     * animating after it leaves the view. applyAnimation then starts the new drawable only if the
     * lifecycle is currently started.
     */
    public final void setDrawable(Drawable drawable) {
        ImageView imageView2 = this.imageView;
        Drawable drawable2 = imageView2.getDrawable();
        Animatable animatable = null;
        if (drawable2 instanceof Animatable) {
            animatable = (Animatable) drawable2;
        }
        if (animatable != null) {
            animatable.stop();
        }
        imageView2.setImageDrawable(drawable);
        applyAnimation();
    }

    /**
     * Marking started before applyAnimation lets a drawable set earlier, while stopped, begin
     * animating now.
     */
    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onStart(LifecycleOwner owner) {
        this.started = true;
        applyAnimation();
    }
}

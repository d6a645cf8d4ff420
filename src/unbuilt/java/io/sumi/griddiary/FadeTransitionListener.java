/*
 * Manages a view's layer type and transition alpha across a fade animation. When the animator
 * starts, a view with overlapping rendering and no layer gets a hardware layer. When the animator
 * ends, that layer is removed and the alpha is reset to 1. Pausing a transition saves the current
 * alpha in a view tag, and resuming clears the tag.
 */
package io.sumi.griddiary;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import io.sumi.griddiary2.R;

public final class FadeTransitionListener extends AnimatorListenerAdapter implements TransitionCallback {

    public final View view;

    public FadeTransitionListener(View view) {
        this.view = view;
    }
    /**
     * True only if onAnimationStart added the layer, so onAnimationEnd removes a layer only in
     * that case and leaves a caller's own layer as it was.
     */
    public boolean layerChanged = false;

    @Override
    public void onTransitionStart(TransitionHandle transition) {}

    @Override
    public void onTransitionEnd(TransitionHandle transition) {}

    @Override
    public void onTransitionCancel(TransitionHandle transition) {}

    @Override
    public void onTransitionPause() {
        // An invisible view stores 0 rather than its transition alpha.
        view.setTag(R.id.transition_pause_alpha,
                (view.getVisibility() == View.VISIBLE) ? ViewAlphaSupport.IMPL.getTransitionAlpha(view) : 0f);
    }

    @Override
    public void onTransitionResume() {
        view.setTag(R.id.transition_pause_alpha, null);
    }

    @Override
    public void onAnimationStart(Animator animator) {
        // Only views with overlapping content and no layer yet get a hardware layer, so the alpha
        // is applied to one composited layer.
        if (view.hasOverlappingRendering() && view.getLayerType() == View.LAYER_TYPE_NONE) {
            layerChanged = true;
            view.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        }
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // Treats a plain end as a forward end, so the alpha is reset to 1.
        onAnimationEnd(animator, false);
    }

    @Override
    public void onAnimationEnd(Animator animator, boolean isReverse) {
        if (layerChanged) {
            view.setLayerType(View.LAYER_TYPE_NONE, null);
        }
        // On a reversed end, the alpha is left where the animation put it.
        if (!isReverse) {
            ViewAlphaSupport.IMPL.setTransitionAlpha(view, 1f);
            ViewAlphaSupport.IMPL.getClass();
        }
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        // Resets only the alpha here; the layer is removed when the animator reports its end after
        // the cancel.
        ViewAlphaSupport.IMPL.setTransitionAlpha(view, 1f);
    }

    @Override
    public void onTransitionStartReverse(TransitionHandle transition) {
        throw null;
    }

    @Override
    public void onTransitionEndReverse(TransitionHandle transition) {
        throw null;
    }
}

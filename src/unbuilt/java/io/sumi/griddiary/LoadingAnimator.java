/*
 * Drives an indeterminate loading animation. start builds one ObjectAnimator, once, that sweeps
 * animationFraction from 0 to 1 over 333 ms with linear timing and repeats forever. It then resets
 * every segment and starts the animator. restart only resets the segments, and cancel stops the
 * animator if one exists.
 */
package io.sumi.griddiary;

import android.animation.ObjectAnimator;

import java.util.ArrayList;

public final class LoadingAnimator extends TextSegmenter {
    public static final IndexedProperty ANIMATION_FRACTION = new IndexedProperty(6, Float.class, "animationFraction");
    public final IndicatorSpec config;
    public final FractionCurve pathData = new FractionCurve(1);
    public ObjectAnimator animator;
    public float fraction;
    public boolean running;
    public int repeatCount = 1;

    public LoadingAnimator(IndicatorSpec loadingIndicatorSpec) {
        super(3);
        config = loadingIndicatorSpec;
    }

    /**
     * Marks running, sets repeatCount back to 1, and gives each segment the first indicator color
     * and half the indicator size, an integer division, so size 41 gives 20.
     */
    public final void resetProgress() {
        running = true;
        repeatCount = 1;
        for (ViewOffsets progressiveInfo : (ArrayList<ViewOffsets>) segments) {
            progressiveInfo.gravity = config.indicatorColors[0];
            progressiveInfo.flags = config.indicatorSize / 2;
        }
    }

    @Override
    public final void cancel() {
        ObjectAnimator objectAnimator = animator;
        if (objectAnimator != null) {
            objectAnimator.cancel();
        }
    }

    @Override
    public final void onAnimationUpdate(IndicatorCallback callback) {
    }

    @Override
    public final void onReset() {
    }

    @Override
    public final void onStop() {

    }

    @Override
    public final void start() {
        // The animator and its listener are made only on the first start; later starts reuse them,
        // so the listener is never added twice.
        if (animator == null) {
            animator = ObjectAnimator.ofFloat(this, ANIMATION_FRACTION, 0.0f, 1.0f);
            animator.setDuration(333);
            animator.setInterpolator(null);
            animator.setRepeatCount(-1);
            animator.addListener(new AnimatorCallbacks(this, 6));
        }
        resetProgress();
        animator.start();
    }

    @Override
    public final void restart() {
        resetProgress();
    }
}

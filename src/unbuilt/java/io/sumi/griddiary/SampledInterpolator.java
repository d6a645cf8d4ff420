/*
 * An interpolator that maps an input in [0,1] using evenly spaced samples. Inputs outside that
 * range are clamped to 0 or 1. Otherwise the two neighboring samples and the fraction between them
 * are passed to FilePathUtils.lerpOffset.
 */
package io.sumi.griddiary;

import android.view.animation.Interpolator;

public abstract class SampledInterpolator implements Interpolator {
    public final float[] samples;
    public final float step;

    public SampledInterpolator(float[] samples) {
        this.samples = samples;
        // Needs at least two samples; for example, five samples give a step of 0.25.
        this.step = 1.0f / (samples.length - 1);
    }

    @Override
    public final float getInterpolation(float input) {
        if (input >= 1.0f) {
            return 1.0f;
        } else if (input <= 0.0f) {
            return 0.0f;
        }

        // Find the index of the preceding sample and scale x accordingly.
        int i = Math.min(
                (int) ((samples.length - 1) * input),
                samples.length - 2);
        // With five samples and input 0.6, i = (int)(4 × 0.6) = 2 and x = (0.6 − 0.5) / 0.25 =
        // 0.4; the min keeps i + 1 within the array.
        float x = (input - (i * step)) / step;

        float prevP = samples[i];
        return FilePathUtils.lerpOffset(samples[i + 1], prevP, x, prevP);
    }
}

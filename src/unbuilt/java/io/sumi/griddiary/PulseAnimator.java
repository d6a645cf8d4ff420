/*
 * Builds one of several keyframe ValueAnimators, chosen by kind. Each case lists keyframe
 * fractions and passes them, with exactly one value per fraction, to a try_ builder for scale,
 * alpha or rotation properties from AnimProperties. It then sets the builder's if__2 field, passes
 * the fractions again to new__2, and returns the result of if__2(). The single-argument
 * constructor also presets scale for every kind and alpha for kind 2.
 */
package io.sumi.griddiary;

import android.animation.ValueAnimator;

public final class PulseAnimator extends ValueAnimatorBase {
    // Selects which animation this instance builds.
    public final int kind;

    public PulseAnimator(int i, boolean z) {
        super(0);
        this.kind = i;
    }

    @Override
    public final ValueAnimator createAnimator() {
        IntAnimProperty alpha = AnimProperties.ALPHA;
        FloatAnimProperty scale = AnimProperties.SCALE;
        switch (this.kind) {
            case 0: {
                // Scale keyframes are 0, 1, 0 at fractions 0, 0.5 and 1, with if__2 set to 2000.
                Float zero = 0.0F;
                float[] fractions = {0.0F, 0.5F, 1.0F};
                io.sentry.android.core.internal.util.try_ builder = new io.sentry.android.core.internal.util.try_(this);
                builder.try__2(fractions, scale, new Float[]{zero, 1.0F, zero});
                builder.if__2 = 2000L;
                builder.new__2(fractions);
                return builder.if__2();
            }
            case 1: {
                Float zero = 0.0F;
                float[] fractions = {0.0F, 0.5F, 1.0F};
                io.sentry.android.core.internal.util.try_ builder = new io.sentry.android.core.internal.util.try_(this);
                builder.try__2(fractions, scale, new Float[]{zero, 1.0F, zero});
                // Same scale keyframes as kind 0; only if__2 differs, at 1200.
                builder.if__2 = 1200L;
                builder.new__2(fractions);
                return builder.if__2();
            }
            case 2: {
                Float zero = 0.0F;
                float[] fractions = {0.0F, 0.5F, 1.0F};
                io.sentry.android.core.internal.util.try_ builder = new io.sentry.android.core.internal.util.try_(this);
                builder.try__2(fractions, scale, new Float[]{zero, 1.0F, zero});
                // Identical to kind 0: the same keyframes and an if__2 of 2000.
                builder.if__2 = 2000L;
                builder.new__2(fractions);
                return builder.if__2();
            }
            case 3: {
                // Alpha keyframes are 0 at fractions 0 and 0.39, 255 at 0.4, and 0 again at 1,
                // with if__2 set to 1200.
                float[] fractions = {0.0F, 0.39F, 0.4F, 1.0F};
                io.sentry.android.core.internal.util.try_ builder = new io.sentry.android.core.internal.util.try_(this);
                Integer zero = 0;
                builder.case__2(fractions, alpha, new Integer[]{zero, zero, 255, zero});
                builder.if__2 = 1200L;
                builder.new__2(fractions);
                return builder.if__2();
            }
            case 4: {
                // Two properties share the same two fractions: scale goes from 0 to 1 while alpha
                // goes from 255 to 0, with if__2 set to 1000.
                float[] fractions = {0.0F, 1.0F};
                io.sentry.android.core.internal.util.try_ builder = new io.sentry.android.core.internal.util.try_(this);
                builder.try__2(fractions, scale, new Float[]{0.0F, 1.0F});
                builder.case__2(fractions, alpha, new Integer[]{255, 0});
                builder.if__2 = 1000L;
                builder.new__2(fractions);
                return builder.if__2();
            }
            case 5: {
                // ROTATE_X reaches -180 by the midpoint and holds there, while ROTATE_Y stays at 0
                // until the midpoint and reaches -180 at the end; both use the same fractions.
                float[] fractions = {0.0F, 0.5F, 1.0F};
                io.sentry.android.core.internal.util.try_ builder = new io.sentry.android.core.internal.util.try_(this);
                Integer zero = 0;
                Integer halfTurn = -180;
                Integer[] firstAngles = {zero, halfTurn, halfTurn};
                builder.case__2(fractions, AnimProperties.ROTATE_X, firstAngles);
                Integer[] secondAngles = {zero, zero, halfTurn};
                builder.case__2(fractions, AnimProperties.ROTATE_Y, secondAngles);
                builder.if__2 = 1200L;
                builder.new__2(fractions);
                return builder.if__2();
            }
            default: {
                Float zero = 0.0F;
                // Four scale keyframes: 0 at the start, 1 at 0.4, and 0 from 0.8 to the end, with
                // if__2 set to 1400.
                float[] fractions = {0.0F, 0.4F, 0.8F, 1.0F};
                io.sentry.android.core.internal.util.try_ builder = new io.sentry.android.core.internal.util.try_(this);
                builder.try__2(fractions, scale, new Float[]{zero, 1.0F, zero, zero});
                builder.if__2 = 1400L;
                builder.new__2(fractions);
                return builder.if__2();
            }
        }
    }

    public PulseAnimator(int i) {
        super(0);
        this.kind = i;
        // Every kind starts with scale 0; kind 2 also sets alpha to 153 before returning.
        switch (i) {
            case 2:
                setAlpha(153);
                setScale(0.0F);
                return;
            case 4:
                setScale(0.0F);
                return;
            case 6:
                setScale(0.0F);
                return;
            default:
                setScale(0.0F);
                return;
        }
    }
}

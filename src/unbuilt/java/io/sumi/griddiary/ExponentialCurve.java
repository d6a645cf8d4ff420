/*
 * Computes fling distance and duration for a target coordinate from a logarithmic ratio and the
 * shared deceleration rate.
 */
package io.sumi.griddiary;

public final class ExponentialCurve {
        public ExponentialCurve() {
        }

        public float gain;
        public float scale;

        public double logRatio(float targetCoord) {
            float[] positions = FlingSpline.positions;
            float _gain = this.gain;
            float _scale = this.scale;
            // Natural log of 0.35 times the absolute coordinate over gain times scale.
            return Math.log((double)( 0.35F * Math.abs(targetCoord)) / (double)(_gain * _scale));
        }

        public FlingInfo sample(float targetCoord) {
            double logRatio = this.logRatio(targetCoord);
            double d1 = (double) CurveConstants.decelerationRate;
            float scale = (float)((double)(this.gain * this.scale)
                    * Math.exp((d1 / (d1 - 1.0D)) * logRatio));
            // Scaled by 1000 and truncated toward zero by the long cast.
            long duration = (long)(Math.exp(logRatio / (d1 - 1.0D)) * (double)1000);
            return new FlingInfo(targetCoord, scale, duration);
        }

        public ExponentialCurve(int ignored) {
        }

    }

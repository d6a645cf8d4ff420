/*
 * Estimates a one-dimensional velocity from up to 20 recent time and value samples kept in a ring
 * buffer. addDataPoint overwrites the oldest slot. getVelocity walks back from the newest sample
 * and keeps samples inside a time window. It then applies the strategy chosen at construction,
 * scales the result by 1000 and caps it at the given maximum. With no samples, or fewer than
 * degree, it returns 0.
 */
package io.sumi.griddiary;

public final class VelocityTracker1D {
    /**
     * Index of the newest sample. It starts at 0, so the first added point lands in slot 1.
     */
    public int currentPointerIndex;
    public final boolean isDataDifferential;
    public final int STRATEGY;
    /**
     * Minimum number of kept samples that getVelocity needs before it estimates.
     */
    public final int degree;
    public final DataPoint[] samples;
    /**
     * Parallel arrays that getVelocity fills newest-first: each sample's value, and in position
     * its time relative to the newest sample, as zero or a negative number.
     */
    public final float[] values;
    public final float[] position;
    public final float[] work;

    public VelocityTracker1D() {
        this.isDataDifferential = false;
        this.STRATEGY = 1;
        int strategyIndex = FilePathUtils.decrement(1);
        int minSampleSize;
        // A decrement result of 0 needs at least 3 samples, 1 needs 2, and any other result
        // throws.
        if (strategyIndex != 0) {
            if (strategyIndex != 1) {
                throw new ChainedCauseException(11);
            }
            minSampleSize = 2;
        } else {
            minSampleSize = 3;
        }
        this.degree = minSampleSize;
        this.samples = new DataPoint[20];
        this.values = new float[20];
        this.position = new float[20];
        this.work = new float[3];
    }

    public final float getVelocity(float maximumVelocity) {
        float f = 0.0f;
        // The negated comparison also rejects NaN.
        if (!(maximumVelocity > 0.0f)) {
            FloatMath.raiseIllegalArgument("maximumVelocity should be a positive value. You specified=" + maximumVelocity);
            throw null;
        }
        int index = this.currentPointerIndex;
        DataPoint[] samples = this.samples;
        DataPoint currentDataPoint = samples[index];
        if (currentDataPoint != null) {
            int i = 0;
            DataPoint startDataPoint = currentDataPoint;
            // Walk the ring buffer backwards from the newest sample.
            do {
                DataPoint dataPointAtCurrentSample = samples[index];
                if (dataPointAtCurrentSample == null) {
                    break;
                }
                // The first difference is the sample's age relative to the newest, and the second
                // is its gap to the sample visited just before. The walk stops at an age above 100
                // or a gap above 40. Example: with the newest at 500 and older samples at 480 and
                // 430, it keeps 500 and 480 and stops at 430, whose gap is 50.
                float currentDriverFraction = currentDataPoint.time - dataPointAtCurrentSample.time;
                float previousDriverFraction = Math.abs(dataPointAtCurrentSample.time - startDataPoint.time);
                // With STRATEGY fixed at 1 here, startDataPoint always becomes the sample just
                // visited.
                startDataPoint = this.STRATEGY != 1 && !this.isDataDifferential ? currentDataPoint : dataPointAtCurrentSample;
                if (currentDriverFraction > 100.0f || previousDriverFraction > 40.0f) {
                    break;
                }
                this.values[i] = dataPointAtCurrentSample.value;
                this.position[i] = -currentDriverFraction;
                // Index 0 wraps to 19.
                index = (index == 0 ? 20 : index) - 1;
            } while (++i < 20);
            if (i >= this.degree) {
                float abs;
                switch (FilePathUtils.decrement(this.STRATEGY)) {
                    case 0:
                        abs = 0.0f;
                        try {
                            // A fit that throws IllegalArgumentException leaves the result at 0;
                            // otherwise the value the fit leaves in work[1] is used.
                            LeastSquares.fit(this.position, this.values, i, this.work);
                            abs = this.work[1];
                        } 
                        catch (IllegalArgumentException e) {
                        }
                        break;
                    case 1:
                        float strategy2Result = 0.0f;
                        float prev = this.position[i - 1];
                        // Walks sample pairs from oldest to newest and skips pairs with equal
                        // times. Each slope w adds |w| times (w minus sign(r)·sqrt(2|r|)) to r,
                        // and the oldest pair's contribution is halved. The velocity is
                        // sign(r)·sqrt(2|r|).
                        for (int i2 = i - 1; i2 > 0; i2--) {
                            float[] fArr = this.position;
                            int i3 = i2 - 1;
                            float current = fArr[i3];
                            if (prev != current) {
                                float w = this.isDataDifferential ? (-this.values[i3]) / (prev - current) : (this.values[i2] - this.values[i3]) / (prev - current);
                                float coef = w - (((float) Math.signum(strategy2Result)) * ((float) Math.sqrt(2 * Math.abs(strategy2Result))));
                                strategy2Result += Math.abs(w) * coef;
                                if (i2 == i - 1) {
                                    strategy2Result *= 0.5f;
                                }
                            }
                            prev = current;
                        }
                        abs = ((float) Math.signum(strategy2Result)) * ((float) Math.sqrt(2 * Math.abs(strategy2Result)));
                        break;
                    default:
                        throw new ChainedCauseException(11);
                }
                // Scaling by 1000 turns a per-millisecond rate into a per-second rate when times
                // are in milliseconds.
                f = abs * 1000;
            } else {
                f = 0.0f;
            }
        }
        float signum = 0.0f;
        // Zero and NaN both give 0. Positive results go through atMost with maximumVelocity, and
        // negative ones through atLeast with -maximumVelocity.
        if (f != 0.0f && !Float.isNaN(f)) {
            signum = f > 0.0f ? BoxLayout.atMost(f, maximumVelocity) : BoxLayout.atLeast(f, -maximumVelocity);
        }
        return signum;
    }

    public final void addDataPoint(long eventTime, float position) {
        // From index 19 the next point goes to slot 0, overwriting the oldest sample; an existing
        // DataPoint is reused rather than replaced.
        int newIndex = (this.currentPointerIndex + 1) % 20;
        this.currentPointerIndex = newIndex;
        DataPoint dataPointAtNewPosition = this.samples[newIndex];
        if (dataPointAtNewPosition == null) {
            DataPoint dataPointAtNewPosition2 = new DataPoint();
            dataPointAtNewPosition2.time = eventTime;
            dataPointAtNewPosition2.value = position;
            this.samples[newIndex] = dataPointAtNewPosition2;
            return;
        }
        dataPointAtNewPosition.time = eventTime;
        dataPointAtNewPosition.value = position;
    }
}

package io.sumi.griddiary;

/**
 * 根据Hooke's law计算x,v的最新参数
 *
 * 求解x=e^(mt)的问题方程，根据x方程的理论，如果c^2-4mk 大于0则为过阻尼运动，等于0为临界阻尼运动，小于0为欠阻尼运动。
 *
 * m*(d^2(x)/dt^2) + c*(dx/dt) + k*x = 0
 *
 * “过阻尼”(overdamping)是指，阻尼系数大，这使得系统不会发生振荡，单调的向着平衡位置运动。
 *
 * “临界阻尼”(critical damping)是指，阻尼系数刚好使得系统在不发生振荡的情况下尽快的趋向平衡位置。
 *
 * “欠阻尼”(underdamping)是指，阻尼系数比较小，系统会穿过平衡位置，产生振荡。
 */
public final class SpringSolver {
    /**
     * naturalFrequency and dampingRatio are only read into the cached roots on the first call, so
     * setting them afterwards has no effect while initialized stays true.
     */
    public double naturalFrequency;
    public float dampingRatio;
    /**
     * the finalPosition; Float.MAX_VALUE means it has not been set
     */
    public float finalPosition;
    // Solution parameters
    public double rootOne;
    public double rootTwo;
    public double dampedFrequency;
    public boolean initialized;

    /**
     * Given position, velocity and duration, return the new position and velocity in a packed long. Since we need two
     * return values, and this method gets called a lot, we don't want to return an object, to prevent over-allocation.
     * Therefore we are packing two return values as two floats into one long value in the following way: first shift
     * the position value by 32 bits, then doing an "or" operation with velocity.
     *
     */
    public final long getPositionAndVelocity(float x, float xVelocity, long timeDuration) {
        if (!initialized) {
            if (finalPosition == Float.MAX_VALUE) {
                throw new IllegalStateException("Error: Final position of the spring must be set before the animation starts");
            }
            if (dampingRatio > 1) { // over damping
                double wl = -dampingRatio * naturalFrequency;
                // For dampingRatio 1.25 and naturalFrequency 10, wl is -12.5 and wr is 7.5, giving
                // roots -5 and -20.
                double wr = naturalFrequency * Math.sqrt((double) dampingRatio * dampingRatio - 1.0);
                rootOne = wl + wr;
                rootTwo = wl - wr;
            } else if (dampingRatio >= 0 && dampingRatio < 1) { // under damping
                dampedFrequency = naturalFrequency * Math.sqrt(1 - (double) dampingRatio * dampingRatio);
            }
            initialized = true;
        }

        // Work in displacement from the rest point so equilibrium sits at zero; finalPosition is
        // added back when packing the result.
        float finalPos = x - finalPosition;
        // timeDuration is in milliseconds; 16 ms becomes 0.016 s.
        double dt = timeDuration / 1000.0;

        double p;
        double v;
        if (dampingRatio > 1) {
            double coeffTwo = (rootTwo * finalPos - xVelocity) / (rootTwo - rootOne);
            double coeffOne = finalPos - coeffTwo;
            p = coeffOne * Math.exp(rootTwo * dt) + coeffTwo * Math.exp(rootOne * dt);
            v = coeffOne * rootTwo * Math.exp(rootTwo * dt) + coeffTwo * rootOne * Math.exp(rootOne * dt);
        } else if (dampingRatio == 1f) { // critically damped
            double coeffTwo = xVelocity + naturalFrequency * finalPos;
            double coeffOne = finalPos;
            p = (coeffOne + coeffTwo * dt) * Math.exp(-naturalFrequency * dt);
            v = coeffTwo * Math.exp(-naturalFrequency * dt) - naturalFrequency * (coeffOne + coeffTwo * dt) *
                    Math.exp(-naturalFrequency * dt);
        } else { // Under damped
            double dr = 1 / dampedFrequency * (xVelocity + dampingRatio * naturalFrequency * finalPos);
            p = Math.exp(-dampingRatio * naturalFrequency * dt) *
                    (finalPos * Math.cos(dampedFrequency * dt) + dr * Math.sin(dampedFrequency * dt));
            v = -naturalFrequency * p * dampingRatio +
                    Math.exp(-dampingRatio * naturalFrequency * dt) * (-dampedFrequency * finalPos *
                    Math.sin(dampedFrequency * dt) + dampedFrequency * dr * Math.cos(dampedFrequency * dt));
        }

        // Position fills the high 32 bits and velocity the low 32; the mask stops sign extension
        // of a negative velocity from overwriting the position bits.
        return ((long) Float.floatToRawIntBits((float) (p + finalPosition)) << 32) |
                (Float.floatToRawIntBits((float) v) & 4294967295L);
    }
}

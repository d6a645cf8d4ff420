/*
 * Steps a damped spring toward finalPosition. Each update returns the position and velocity after
 * a time step, using the closed-form solution picked by dampingRatio: overdamped, critically
 * damped or underdamped. The roots or the damped frequency are cached on the first update and
 * recomputed after setStiffness clears coefficientsReady. Results go into one reused
 * ExponentialCurve, with gain holding the position and scale the velocity.
 */
package io.sumi.griddiary;

public final class SpringAnimation {
    public double coefficientA;
    public double coefficientB;
    public double dampedFrequency;
    public boolean coefficientsReady;
    public double dampingRatio;
    /**
     * Natural frequency, the square root of stiffness; the default stiffness of 1500 gives about
     * 38.73 rad/s.
     */
    public double angularFrequency;
    /**
     * Double.MAX_VALUE marks the target as unset, and update throws while it holds this value.
     */
    public double finalPosition;
    /**
     * The same instance is returned by every update, so a kept reference changes on the next call.
     */
    public final ExponentialCurve result;
    public double rootB;
    public double rootA;

    public SpringAnimation() {
        this.angularFrequency = Math.sqrt(1500.0);
        this.dampingRatio = 0.5;
        this.coefficientsReady = false;
        this.finalPosition = Double.MAX_VALUE;
        this.result = new ExponentialCurve(0);
    }

    public final ExponentialCurve update(double initialPosition, double initialVelocity, long deltaTimeMillis) {
        if (!coefficientsReady) {
            if (finalPosition == Double.MAX_VALUE) {
                throw new IllegalStateException("Error: Final position of the spring must be set before the animation starts");
            }
            if (dampingRatio > 1.0) {
                // For ratios above 1 the two real roots are ω(−ζ ± √(ζ² − 1)); with ζ = 1.25 and ω
                // = 10 they are −5 and −20.
                rootA = (-dampingRatio) * angularFrequency + Math.sqrt((dampingRatio * dampingRatio) - 1.0) * angularFrequency;
                rootB = ((-dampingRatio) * angularFrequency) - (Math.sqrt((dampingRatio * dampingRatio) - 1.0) * angularFrequency);
            } else if (dampingRatio >= 0.0 && dampingRatio < 1.0) {
                dampedFrequency = angularFrequency * Math.sqrt(1.0 - (dampingRatio * dampingRatio));
            }
            coefficientsReady = true;
        }
        // Milliseconds become seconds, and the motion is solved relative to finalPosition, which
        // is added back at the end.
        double deltaSeconds = deltaTimeMillis / 1000.0;
        double displacement = initialPosition - finalPosition;
        double newPosition;
        double newVelocity;

        if (dampingRatio > 1.0) {
            // The coefficients match position and velocity at t = 0: coeffA = (rootB·x − v)/(rootB
            // − rootA) and coeffB = x − coeffA, so the two terms sum to x at zero time.
            double t1 = rootB * displacement - initialVelocity;
            double t2 = rootB - rootA;
            double coeffA = t1 / t2;
            double coeffB = displacement - coeffA;
            double exp1 = Math.pow(Math.E, rootB * deltaSeconds);
            double exp2 = Math.pow(Math.E, rootA * deltaSeconds);
            newPosition = coeffB * exp1 + coeffA * exp2;
            double vel1 = (rootB * coeffB) * exp1;
            double vel2 = (rootA * coeffA) * exp2;
            newVelocity = vel1 + vel2;
        } else if (dampingRatio == 1.0) {
            // Critical damping: x(t) = (x + (ωx + v)t)·e^(−ωt), and the velocity is the derivative
            // of that product.
            double coeffA = angularFrequency * displacement + initialVelocity;
            double coeffB = displacement + coeffA * deltaSeconds;

            newPosition = coeffB * Math.pow(Math.E, -angularFrequency * deltaSeconds);
            newVelocity = coeffB * Math.pow(Math.E, (-angularFrequency) * deltaSeconds) * (-angularFrequency)
                    + coeffA * Math.pow(Math.E, (-angularFrequency) * deltaSeconds);
        } else {
            // Underdamped: x(t) = e^(−ζωt)·(x·cos(ωd·t) + ((ζωx + v)/ωd)·sin(ωd·t)); the velocity
            // adds the derivative of the bracket to −ζω times the position.
            double coeffA = (1 / dampedFrequency) * (dampingRatio * angularFrequency * displacement + initialVelocity);
            double coeffB = displacement;
            double cosComponent = coeffB * Math.cos(dampedFrequency * deltaSeconds);
            double sinComponent = coeffA * Math.sin(dampedFrequency * deltaSeconds);
            double expFactor = Math.pow(Math.E, (-dampingRatio) * angularFrequency * deltaSeconds);
            newPosition = expFactor * (cosComponent + sinComponent);
            double sinPart = (-dampedFrequency * coeffB) * Math.sin(dampedFrequency * deltaSeconds);
            double cosPart = (coeffA * dampedFrequency) * Math.cos(dampedFrequency * deltaSeconds);
            newVelocity = (cosPart + sinPart) * expFactor + -angularFrequency * newPosition * dampingRatio;
        }
        result.gain = (float) (newPosition + finalPosition);
        result.scale = (float) newVelocity;
        return result;
    }

    /**
     * A non-positive stiffness throws. Otherwise ω becomes √stiffness and the cached roots are
     * invalidated; for example, stiffness 400 gives ω = 20.
     */
    public final void setStiffness(float stiffness) {
        if (stiffness <= 0.0F) {
            throw new IllegalArgumentException("Spring stiffness constant must be positive.");
        } else {
            this.angularFrequency = Math.sqrt((double) stiffness);
            this.coefficientsReady = false;
        }
    }

    /**
     * Same defaults as the no-argument constructor but with the target already set, so update can
     * run without further setup.
     */
    public SpringAnimation(float finalPosition) {
        this.angularFrequency = Math.sqrt(1500.0);
        this.dampingRatio = 0.5;
        this.coefficientsReady = false;
        this.result = new ExponentialCurve(0);
        this.finalPosition = finalPosition;
    }
}

/*
 * Stepper that takes its delegate's step and moves it onto a grid of period-spaced values starting
 * at minus the amplitude; it reports the result type the delegate had at construction.
 */
package io.sumi.griddiary;

public final class WaveStepper implements Stepper {

    public final FloatSpec waveConfig;
    public final Stepper delegate;
    public final ResultType resultType;

    public WaveStepper(FloatSpec waveConfig, Stepper delegate) {
        this.waveConfig = waveConfig;
        this.delegate = delegate;
        this.resultType = delegate.getResultType();
    }

    @Override
    public ResultType getResultType() {
        return resultType;
    }

    @Override
    public float step(float current, float target, float maxVelocity) {
        float base = delegate.step(current, target, maxVelocity);
        float spring;
        // With a zero step and nonzero amplitude, the start point, moved one period later when
        // reverse is true, is clamped into plus or minus maxVelocity.
        if (base == 0f) {
            if (waveConfig.amplitude == 0) {
                spring = 0f;
            } else {
                float normalStart = waveConfig.amplitude * -1f;
                float start = ((Boolean) waveConfig.reverse.getValue()).booleanValue() ? normalStart + waveConfig.getPeriod() : normalStart;
                spring = BoxLayout.clamp(start, -maxVelocity, maxVelocity);
            }
        } else {
            spring = waveConfig.amplitude * -1f;
            // Walks by whole periods until reaching or passing base: amplitude 2, period 3 and
            // base 4 go -2, 1, 4 and return 4; the loops end only for a positive period.
            while (base > 0f && spring < base) {
                spring += (float)waveConfig.getPeriod();
            }
            while (base < 0f && spring > base) {
                spring -= (float)waveConfig.getPeriod();
            }
        }
        return spring;
    }
}

/*
 * Maps an input fraction to an eased output using one of five curves chosen by easingType, each
 * shaped by factor.
 */
package io.sumi.griddiary;

public final class EasingInterpolator implements Interpolation {
    public final float factor;
    public final int easingType;

    public EasingInterpolator(float f, int i) {
        this.easingType = i;
        this.factor = f;
    }

    @Override // io.sumi.griddiary.Interpolation
    public final float interpolate(float f) {
        // With factor 1 and f 0.5: case 0 gives (2·0.5−1)·0.25 = 0, case 1 gives 0.25, case 2
        // gives 1, case 3 gives sin(π) ≈ 0, and the default gives 1 − 0.25 = 0.75.
        switch (this.easingType) {
            case 0:
                return (((this.factor + 1.0f) * f) - this.factor) * (f * f);
            case 1:
                return (float) Math.pow(f, this.factor * 2.0f);
            case 2:
                float f3 = f - 1.0f;
                return (((this.factor + 1.0f) * f3) + this.factor) * (f3 * f3) + 1.0f;
            case 3:
                return (float) Math.sin(2 * this.factor * Math.PI * f);
            default:
                return 1.0f - ((float) Math.pow(1.0f - f, 2.0f * this.factor));
        }
    }
}

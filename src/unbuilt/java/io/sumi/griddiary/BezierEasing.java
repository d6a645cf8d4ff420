/*
 * Precomputes an easing curve as a 101-entry lookup table and reads it back by linear
 * interpolation. The static initializer sets SAMPLE_TABLE[i] to the curve's y at x = i/100 for a
 * cubic Bezier whose x control points are 0.175 and 0.35 and whose y control points are 0.5 and
 * 1.0, finding each matching curve parameter by bisection. interpolate clamps its input, picks the
 * two surrounding entries and returns the interpolated value together with that segment's slope.
 */
package io.sumi.griddiary;

public abstract class BezierEasing {
    public static final float[] SAMPLE_TABLE = new float[101];

    static {
        float[] inverseTable = new float[101];
        // lowerT and lowerS carry over between samples: targets rise with i and the curve rises
        // with its parameter, so each bisection can start from the previous answer.
        float lowerT = 0.0f;
        float lowerS = 0.0f;

        for (int i = 0; i < 100; i++) {
            float target = (float) i / 100;
            // Bisect the curve parameter whose x matches the sample position.
            float upperT = 1.0f;
            float t;
            float oneMinusT;
            float weightT;
            float cubeT;
            while (true) {
                t = (upperT - lowerT) / 2.0f + lowerT;
                oneMinusT = 1.0f - t;
                weightT = t * 3.0f * oneMinusT;
                cubeT = t * t * t;
                float x = (t * 0.35000002f + oneMinusT * 0.175f) * weightT + cubeT;
                // Bisection stops once the computed x is within 1e-5 of the target.
                if (Math.abs(x - target) < 1.0E-5d) {
                    break;
                }
                if (x > target) {
                    upperT = t;
                    continue;
                }
                lowerT = t;
            }
            SAMPLE_TABLE[i] = (oneMinusT * 0.5f + t) * weightT + cubeT;
            float upperS = 1.0f;
            float s;
            float oneMinusS;
            float weightS;
            float cubeS;
            while (true) {
                s = (upperS - lowerS) / 2.0f + lowerS;
                oneMinusS = 1.0f - s;
                weightS = s * 3.0f * oneMinusS;
                cubeS = s * s * s;
                float y = (oneMinusS * 0.5f + s) * weightS + cubeS;
                if (Math.abs(y - target) < 1.0E-5d) {
                    break;
                }
                if (y > target) {
                    upperS = s;
                    continue;
                }
                lowerS = s;
            }
            inverseTable[i] = (s * 0.35000002f + oneMinusS * 0.175f) * weightS + cubeS;
        }
        // The loop fills indices 0 to 99 only, so both end points are set to exactly 1 here.
        inverseTable[100] = 1.0f;
        SAMPLE_TABLE[100] = 1.0f;
    }

    public static FlingResult interpolate(float f) {
        float velocity = 0.0f;
        float value = 1.0f;
        float clamped = BoxLayout.clamp(f, 0.0f, 1.0f);
        float steps = 100;
        // Example: f = 0.253 gives index 25, start 0.25 and a slope of (table[26] - table[25]) /
        // 0.01.
        int index = (int) (steps * clamped);
        // When clamped is 1 the index is 100, which has no next entry, so the value stays 1 and
        // the velocity stays 0.
        if (index < 100) {
            float start = index / steps;
            int next = index + 1;
            float[] table = SAMPLE_TABLE;
            float startValue = table[index];
            velocity = (table[next] - startValue) / (next / steps - start);
            value = FilePathUtils.lerpOffset(clamped, start, velocity, startValue);
        }
        return new FlingResult(value, velocity);
    }

}

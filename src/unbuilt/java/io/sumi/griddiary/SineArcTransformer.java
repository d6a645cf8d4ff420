/*
 * Resets the path builder and then draws a single line scaled by length.
 */
package io.sumi.griddiary;

public final class SineArcTransformer extends ColorFactory {

    @Override
    public final void applyTransform(PathRotationBuilder pathRotationBuilder, float scale, float length) {
        pathRotationBuilder.reset(length * scale, 180.0f, 90.0f);
        // sin 90° is 1 and sin 0° is 0, so scale 2 and length 5 give lineTo(10, 0).
        pathRotationBuilder.lineTo((float) (Math.sin(Math.toRadians(90.0f)) * length * scale), (float) (Math.sin(Math.toRadians(0.0f)) * length * scale));
    }
}

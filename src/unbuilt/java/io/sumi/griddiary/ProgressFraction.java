/*
 * Reports how far a drag has moved from its start position toward zero as a fraction clamped to
 * the range 0 to 1.
 */
package io.sumi.griddiary;

public final class ProgressFraction extends AbstractLambda implements ResourceSupplier {
    public final float start;
    public final DragState source;

    public ProgressFraction(float f, DragState dragState) {
        super(0);
        this.start = f;
        this.source = dragState;
    }

    @Override
    public final Object invoke() {
        float f2;
        float current = this.source.position.floatValue();
        float offset = AnchorConstants.offset;
        float f3 = this.start;
        // For example, a start of 200 with the position at 50 gives (50 − 200) / (0 − 200) = 0.75.
        // Values past either end are clamped to 0 or 1.
        float f4 = (current - f3) / (0.0f - f3);
        if (f4 < 0.0f) {
            f2 = 0.0f;
        } else {
            f2 = f4 > 1.0f ? 1.0f : f4;
        }
        return Float.valueOf(f2);
    }
}

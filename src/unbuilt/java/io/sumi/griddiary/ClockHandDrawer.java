/*
 * Draws a clock-style indicator on a DrawScope: a full 360-degree track arc in one color, then a
 * hand arc in another color. The hand's position and length come from four Hand states, read
 * afresh on each call. The variant field is fixed by which constructor is used and picks either
 * the ArcDrawer or the ArcDrawerLegacy helper; the angle arithmetic is otherwise the same in both
 * branches.
 */
package io.sumi.griddiary;

public final class ClockHandDrawer extends AbstractLambda implements Element2 {
    public final int variant;
    public final long trackColor;
    public final ClockConfig config;
    public final float strokeWidth;
    public final long handColor;
    public final Hand turns;
    public final Hand endAngle;
    public final Hand startAngle;
    public final Hand baseAngle;

    /**
     * Builds variant 0, which draws through ArcDrawer; the other constructor takes the same values
     * in a different parameter order.
     */
    public ClockHandDrawer(long j, ClockConfig clockConfig, float f, long j2, Hand hand, Hand hand2, Hand hand3, Hand hand4) {
        super(1);
        this.variant = 0;
        this.trackColor = j;
        this.config = clockConfig;
        this.strokeWidth = f;
        this.handColor = j2;
        this.turns = hand;
        this.endAngle = hand2;
        this.startAngle = hand3;
        this.baseAngle = hand4;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0: {
                DrawScope drawScope = (DrawScope) obj;
                ArcDrawer.drawArc(drawScope, 0.0f, 360.0f, this.trackColor, this.config);
                // Turns are scaled by 216 degrees and wrapped into the range 0 to 360; for
                // example, 2 turns give 432 % 360 = 72.
                float rotation = (((Number) this.turns.state.getValue()).intValue() * 216.0f) % 360.0f;
                float end = ((Number) this.endAngle.state.getValue()).floatValue();
                float sweep = Math.abs(end - ((Number) this.startAngle.state.getValue()).floatValue());
                // The hand starts at startAngle + baseAngle + rotation - 90. With base 10, start
                // 30, end 80 and 2 turns, start = 30 + (10 + 72 - 90) = 22 and sweep = 50.
                float base = ((Number) this.baseAngle.state.getValue()).floatValue() + (rotation + (-90.0f));
                float start = ((Number) this.startAngle.state.getValue()).floatValue() + base;
                float capOffset;
                if (CapStyleUtils.matches(this.config.cap, 0)) {
                    capOffset = 0.0f;
                } else {
                    // half the stroke width expressed in degrees along the arc
                    float radius = ArcDrawer.diameter / 2;
                    // For a stroke of 8 and a diameter of 200: 8 / 100 = 0.08 radians, times
                    // 57.29578 is about 4.58 degrees, halved to about 2.29, which is added to the
                    // start.
                    capOffset = this.strokeWidth / radius * 57.29578f / 2.0f;
                }
                // The sweep is held at 0.1 degrees or more, so equal start and end values still
                // draw a visible hand.
                ArcDrawer.drawArc(drawScope, capOffset + start, Math.max(sweep, 0.1f), this.handColor, this.config);
                return UnitValue.INSTANCE;
            }
            default: {
                DrawScope drawScope = (DrawScope) obj;
                ArcDrawerLegacy.drawArc(drawScope, 0.0f, 360.0f, this.trackColor, this.config);
                // Same steps as variant 0, but turns are read as a float, so a fractional turn
                // count is not truncated, and drawing goes through ArcDrawerLegacy.
                float rotation = (((Number) this.turns.state.getValue()).floatValue() * 216.0f) % 360.0f;
                float end = ((Number) this.endAngle.state.getValue()).floatValue();
                float sweep = Math.abs(end - ((Number) this.startAngle.state.getValue()).floatValue());
                float base = ((Number) this.baseAngle.state.getValue()).floatValue() + (rotation + (-90.0f));
                float start = ((Number) this.startAngle.state.getValue()).floatValue() + base;
                float capOffset;
                if (CapStyleUtils.matches(this.config.cap, 0)) {
                    capOffset = 0.0f;
                } else {
                    // half the stroke width expressed in degrees along the arc
                    float radius = ArcDrawerLegacy.diameter / 2;
                    capOffset = this.strokeWidth / radius * 57.29578f / 2.0f;
                }
                ArcDrawerLegacy.drawArc(drawScope, capOffset + start, Math.max(sweep, 0.1f), this.handColor, this.config);
                return UnitValue.INSTANCE;
            }
        }
    }

    /**
     * Builds variant 1, which draws through ArcDrawerLegacy.
     */
    public ClockHandDrawer(long j, ClockConfig clockConfig, Hand hand, Hand hand2, Hand hand3, Hand hand4, float f, long j2) {
        super(1);
        this.variant = 1;
        this.trackColor = j;
        this.config = clockConfig;
        this.turns = hand;
        this.endAngle = hand2;
        this.startAngle = hand3;
        this.baseAngle = hand4;
        this.strokeWidth = f;
        this.handColor = j2;
    }
}

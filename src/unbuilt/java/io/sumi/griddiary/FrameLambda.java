/*
 * Captures a modifier, a velocity, two floats and two flag ints, then on invoke passes them with
 * the given content to FeatureUtil.apply and returns UnitValue.INSTANCE.
 */
package io.sumi.griddiary;

public final class FrameLambda extends AbstractLambda implements Function2 {
    public final int $$changed;
    public final int $$default;
    public final Modifier $endState;
    public final long $initialVelocity;
    public final float $startState;
    public final float $startVelocity;

    public FrameLambda(Modifier modifier, long initialVelocity, float startState, float startVelocity, int changed, int defaultMask) {
        super(2);
        this.$endState = modifier;
        this.$initialVelocity = initialVelocity;
        this.$startState = startState;
        this.$startVelocity = startVelocity;
        this.$$changed = changed;
        this.$$default = defaultMask;
    }

    @Override
    public final Object invoke(Object contentArg, Object changedArg) {
        ComposeContent content = (ComposeContent) contentArg;
        ((Number) changedArg).intValue();
        Modifier modifier = this.$endState;
        // Setting the low bit before normalizeFlags means bit 0 is always set on what is passed
        // on, e.g. a captured 6 becomes 7.
        int changedFlags = this.$$changed | 1;
        int normalizeFlags = ModalBottomSheetFactory.normalizeFlags(changedFlags);
        long initialVelocity = this.$initialVelocity;
        int defaultMask = this.$$default;
        FeatureUtil.apply(modifier, initialVelocity, this.$startState, this.$startVelocity, content, normalizeFlags, defaultMask);
        return UnitValue.INSTANCE;
    }
}

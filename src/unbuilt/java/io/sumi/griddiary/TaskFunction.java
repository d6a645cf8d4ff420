/*
 * Two-argument function object that stores its eleven constructor arguments and replays them into
 * SheetDefaults.sheetContent when invoked with a composer. invoke requires the first argument to
 * be a ComposeContent and the second a Number, whose value is ignored. The captured changed bits
 * go through ComposeFlags.updateChangedFlags with the lowest bit set, and the call always returns
 * UnitValue.INSTANCE.
 */
package io.sumi.griddiary;

public final class TaskFunction extends AbstractLambda implements Function2 {
    public final ComposableLambda2 $encoder;
    public final Modifier $selector;
    public final Policy $policy;
    public final boolean $follower;
    public final Shape $source;
    public final float $sink;
    public final long $constraint;
    public final long $program;
    public final long $voucher;
    public final ComposableLambda $type;
    public final int $$changed;

    public TaskFunction(ComposableLambda2 encoder, Modifier selector, Policy policy, boolean follower, Shape source, float sink, long constraint, long program, long voucher, ComposableLambda type, int changed) {
        super(2);
        this.$encoder = encoder;
        this.$selector = selector;
        this.$policy = policy;
        this.$follower = follower;
        this.$source = source;
        this.$sink = sink;
        this.$constraint = constraint;
        this.$program = program;
        this.$voucher = voucher;
        this.$type = type;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ComposeContent content = (ComposeContent) composer;
        ((Number) changed).intValue();
        // Example: a $$changed of 0 reaches updateChangedFlags as 1.
        SheetDefaults.sheetContent(this.$encoder, this.$selector, this.$policy, this.$follower, this.$source, this.$sink, this.$constraint, this.$program, this.$voucher, this.$type, content, ComposeFlags.updateChangedFlags(this.$$changed | 1));
        return UnitValue.INSTANCE;
    }
}

/*
 * Two-argument function object that captures its constructor arguments and, when invoked with a
 * composer, forwards them to ReduceOperator.apply. invoke casts the first argument to
 * ComposeContent and unboxes the second only as a type check, discarding its value. It passes the
 * stored changed bits, with the lowest bit forced on, through ComposeFlags.updateChangedFlags and
 * returns UnitValue.INSTANCE.
 */
package io.sumi.griddiary;

public final class PairFunction extends AbstractLambda implements Function2 {
    public final ComposableLambda $leftFunction;
    public final Modifier $rightFunction;
    public final Function2 $encoder;
    public final Function2 $selector;
    public final Shape $decoder;
    public final long $produce;
    public final long $seed;
    public final int $$changed;

    public PairFunction(ComposableLambda leftFunction, Modifier rightFunction, Function2 encoder, Function2 selector, Shape decoder, long produce, long seed, int changed) {
        super(2);
        this.$leftFunction = leftFunction;
        this.$rightFunction = rightFunction;
        this.$encoder = encoder;
        this.$selector = selector;
        this.$decoder = decoder;
        this.$produce = produce;
        this.$seed = seed;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ComposeContent content = (ComposeContent) composer;
        ((Number) changed).intValue();
        // Example: a stored $$changed of 6 reaches updateChangedFlags as 7.
        ReduceOperator.apply(this.$leftFunction, this.$rightFunction, this.$encoder, this.$selector, this.$decoder, this.$produce, this.$seed, content, ComposeFlags.updateChangedFlags(this.$$changed | 1));
        return UnitValue.INSTANCE;
    }
}

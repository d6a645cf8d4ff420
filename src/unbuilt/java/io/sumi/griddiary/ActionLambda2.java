/*
 * Two-argument function that re-renders a section with the values captured at construction, taking
 * the composer as its first argument. index picks the target: 0 calls SectionContent.render and
 * every other value calls SharedUtils.renderSection, both given the same captured scope, ints,
 * callback and flags.
 */
package io.sumi.griddiary;

public final class ActionLambda2 extends AbstractLambda implements Function2 {
    public final ComposableLambda callback;
    public final int firstArg;
    public final int flags;
    public final int index;
    public final Modifier scope;
    public final int secondArg;
    public final int thirdArg;

    public ActionLambda2(Modifier scope, int firstArg, int secondArg, ComposableLambda callback, int flags, int thirdArg, int index) {
        super(2);
        this.index = index;
        this.scope = scope;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.callback = callback;
        this.flags = flags;
        this.thirdArg = thirdArg;
    }

    @Override
    public final Object invoke(Object arg, Object changed) {
        switch (this.index) {
            case 0:
                ComposeContent composer = (ComposeContent) arg;
                changed = ((Number) changed).intValue();
                // The lowest bit of flags is forced on before the call; for example flags 4
                // becomes 5, and 5 stays 5.
                int changedFlags = this.flags | 1;
                ComposableLambda composableLambda = this.callback;
                int firstArg = this.firstArg;
                int secondArg = this.secondArg;
                int thirdArg = this.thirdArg;
                // thirdArg is passed last, after the composer and flags, not beside the other two
                // ints.
                SectionContent.render(this.scope, firstArg, secondArg, composableLambda, composer, changedFlags, thirdArg);
                return UnitValue.INSTANCE;
            default:
                ComposeContent composer2 = (ComposeContent) arg;
                changed = ((Number) changed).intValue();
                int i = this.flags | 1;
                ComposableLambda composableLambda2 = this.callback;
                int i2 = this.firstArg;
                int i3 = this.secondArg;
                SharedUtils.renderSection(this.scope, i2, i3, composableLambda2, composer2, i, this.thirdArg);
                return UnitValue.INSTANCE;
        }
    }
}

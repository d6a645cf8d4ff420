/*
 * Function object of two arguments that re-runs a composable through ComposeRunner using captured
 * flags, change bits, content and widget state. Each constructor fixes $state, 0 or 1, and the two
 * constructors differ only in parameter order. That state decides whether invoke calls run or
 * runWith.
 */
package io.sumi.griddiary;

public final class RestartLambda extends AbstractLambda implements Function2 {
    public final long $$changed;
    public final Function2 $content;
    public final int $flags;
    public final int $state;
    public final OwnerRef $widgetState;

    public RestartLambda(OwnerRef widgetState, long changed, Function2 content, int flags) {
        super(2);
        this.$state = 0;
        this.$widgetState = widgetState;
        this.$$changed = changed;
        this.$content = content;
        this.$flags = flags;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // State 0 comes from the constructor whose first parameter is the OwnerRef; any other
        // value, which in practice is 1, goes to runWith.
        switch (this.$state) {
            case 0:
                ComposeContent composeContent = (ComposeContent) first;
                ((Number) second).intValue();
                // The lowest bit of $flags is always set before the call, for example flags 4 are
                // passed as 5.
                ComposeRunner.run(this.$flags | 1, this.$$changed, composeContent, this.$content, this.$widgetState);
                return UnitValue.VALUE;
            default:
                ComposeContent composeContent2 = (ComposeContent) first;
                ((Number) second).intValue();
                ComposeRunner.runWith(this.$flags | 1, this.$$changed, composeContent2, this.$content, this.$widgetState);
                return UnitValue.VALUE;
        }
    }

    public RestartLambda(long changed, OwnerRef widgetState, Function2 content, int flags) {
        super(2);
        this.$state = 1;
        this.$$changed = changed;
        this.$content = content;
        this.$widgetState = widgetState;
        this.$flags = flags;
    }
}

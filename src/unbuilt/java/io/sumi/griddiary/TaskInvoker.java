/*
 * Two-argument callback bound to a delay, a Scope3, a Function2 block and flags. Each invoke casts
 * its first argument to ComposeContent, ORs 1 into the flags, runs them through
 * ModalBottomSheetFactory.adjustFlags and hands everything to a row renderer:
 * SharedUtils.renderHeaderRow when kind is 0, Dispatcher2.renderRow otherwise.
 */
package io.sumi.griddiary;

public final class TaskInvoker extends AbstractLambda implements Function2 {
    public final int kind;
    public final long delay;
    public final Scope3 scope;
    public final Function2 block;
    public final int flags;

    public TaskInvoker(long delay, Scope3 scope, Function2 block, int flags, int kind) {
        // Passes 2 to AbstractLambda, matching invoke's two parameters.
        super(2);
        this.kind = kind;
        this.delay = delay;
        this.scope = scope;
        this.block = block;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (kind) {
            case 0:
                {
                    ComposeContent content = (ComposeContent) o;
                    ((Number) o1).intValue();
                    // The second argument is unboxed but its value is not used; flags 4 becomes 5
                    // before adjustment.
                    int adjusted = ModalBottomSheetFactory.adjustFlags(flags | 1);
                    Scope3 scope = this.scope;
                    Function2 block = this.block;
                    SharedUtils.renderHeaderRow(delay, scope, block, content, adjusted);
                    return UnitValue.INSTANCE;
                }
            default:
                {
                    ComposeContent content = (ComposeContent) o;
                    ((Number) o1).intValue();
                    int adjusted = ModalBottomSheetFactory.adjustFlags(flags | 1);
                    Scope3 scope = this.scope;
                    Function2 block = this.block;
                    Dispatcher2.renderRow(delay, scope, block, content, adjusted);
                    return UnitValue.INSTANCE;
                }
        }
    }
}

/*
 * A two-argument lambda that holds ten rendering arguments and a flags value. When invoked, it
 * passes them together with the ComposeContent to FileNames.renderContent and returns the unit
 * value. The same captured values are passed on every call.
 */
package io.sumi.griddiary;

public final class ScopedCoroutineInvoker extends AbstractLambda implements Function2 {
    public final ResourceSupplier block;
    public final ComposableLambda scope;
    public final ButtonModifierState modifier;
    public final Function2 first;
    public final Function2 second;
    public final Function2 third;
    public final Pointer state;
    public final long startTime;
    public final long endTime;
    public final Callback callback;
    public final int phase;

    public ScopedCoroutineInvoker(ResourceSupplier resourceSupplier, ComposableLambda composableLambda, ButtonModifierState buttonModifierState, Function2 function2, Function2 function22, Function2 function23, Pointer pointer, long j, long j2, Callback callback, int i) {
        // The arity of 2 matches the two parameters of invoke.
        super(2);
        this.block = resourceSupplier;
        this.scope = composableLambda;
        this.modifier = buttonModifierState;
        this.first = function2;
        this.second = function22;
        this.third = function23;
        this.state = pointer;
        this.startTime = j;
        this.endTime = j2;
        this.callback = callback;
        this.phase = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // The second argument is not passed on. phase | 1 sets the lowest bit before
        // updateChangedFlags, so a phase of 4 reaches it as 5.
        FileNames.renderContent(this.block, this.scope, this.modifier, this.first, this.second, this.third, this.state, this.startTime, this.endTime, this.callback, (ComposeContent) obj, ModalBottomSheetFactory.updateChangedFlags(this.phase | 1));
        return UnitValue.INSTANCE;
    }
}

/*
 * Captures the arguments of one ValueSetterContent.compose call so it can be replayed as a
 * two-argument function given a ComposeContent and an Integer.
 */
package io.sumi.griddiary;

public final class ValueSetterInvoker implements Function2 {
    public final boolean enabled;
    public final Length targetState;
    public final float scale;
    public final int flags;

    public ValueSetterInvoker(boolean z, Length length, float f, int i) {
        this.enabled = z;
        this.targetState = length;
        this.scale = f;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        ComposeContent composer = (ComposeContent) obj;
        ((Integer) changed).intValue();
        Length targetState = this.targetState;
        float f = this.scale;
        // flags goes to ModalBottomSheetFactory.updateFlags with bit 0 set, e.g. flags 4 becomes 5
        // before that call.
        ValueSetterContent.compose(this.enabled, targetState, f, composer, ModalBottomSheetFactory.updateFlags(this.flags | 1));
        // Returns the UnitValue singleton as the function's result.
        return UnitValue.INSTANCE;
    }
}

/*
 * Captures every argument of a ViewUtils11.render call so that the call can be repeated later as a
 * two-argument callback. invoke casts its first argument to IntPositionConverter, reads the second
 * only as a Number, and calls render again with the stored fields. It passes changed, with its
 * lowest bit set, through ComposeFlags.updateChangedFlags and returns UnitValue.INSTANCE.
 */
package io.sumi.griddiary;

public final class FlowCollectorAction extends LambdaBase implements BiInvokable {
    public final ElementModifier modifier;
    public final BiInvokable firstSlot;
    public final BiInvokable secondSlot;
    public final boolean flag;
    public final Pointer pointer;
    public final long firstValue;
    public final long secondValue;
    public final long thirdValue;
    public final long fourthValue;
    public final ComposableContent content;
    public final int changed;

    public FlowCollectorAction(ElementModifier modifier, BiInvokable firstSlot, BiInvokable secondSlot, boolean flag, Pointer pointer, long firstValue, long secondValue, long thirdValue, long fourthValue, ComposableContent content, int changed) {
        // The 2 matches the two parameters that invoke takes.
        super(2);
        this.modifier = modifier;
        this.firstSlot = firstSlot;
        this.secondSlot = secondSlot;
        this.flag = flag;
        this.pointer = pointer;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.fourthValue = fourthValue;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument's int value is thrown away, but the cast on the next line still
        // throws ClassCastException if it is not a Number.
        IntPositionConverter composer = (IntPositionConverter) obj;
        ((Number) obj2).intValue();
        // changed | 1 forces the lowest bit on before updateChangedFlags; for example, a changed
        // of 6 is passed on as 7 and a changed of 7 stays 7.
        ViewUtils11.render(this.modifier, this.firstSlot, this.secondSlot, this.flag, this.pointer, this.firstValue, this.secondValue, this.thirdValue, this.fourthValue, this.content, composer, ComposeFlags.updateChangedFlags(this.changed | 1));
        return UnitValue.INSTANCE;
    }
}

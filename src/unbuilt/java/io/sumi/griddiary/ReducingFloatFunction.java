/*
 * Callback that subtracts each incoming number from a shared mutable float state and forwards the
 * new remaining value to the next callback, returning the unit value. Both variants run the same
 * steps; for example, with state 10 and input 3, the state becomes 7 and the next callback
 * receives 7.
 */
package io.sumi.griddiary;

public final class ReducingFloatFunction extends AbstractLambda implements Element2 {
    public final int variant;
    public final AbstractLambda next;
    public final MutableFloatState state;

    public ReducingFloatFunction(MutableFloatState mutableFloatState, Element2 callback, int variant) {
        // Arity 1, since invoke takes one argument.
        super(1);
        this.variant = variant;
        switch (variant) {
            case 1:
                this.state = mutableFloatState;
                this.next = (AbstractLambda) callback;
                return;
            default:
                this.state = mutableFloatState;
                this.next = (AbstractLambda) callback;
                return;
        }
    }

    @Override // io.sumi.griddiary.Element2
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                // Any Number is accepted and narrowed with floatValue, so an Integer 3 subtracts
                // 3.0.
                float floatValue = ((Number) obj).floatValue();
                // The compound assignment updates the shared state first, and its result, boxed as
                // a Float, is what gets forwarded.
                Float remaining = this.state.value -= floatValue;
                ((Element2) this.next).invoke(remaining);
                return UnitValue.instance;
            default:
                float floatValue2 = ((Number) obj).floatValue();
                Float remaining2 = this.state.value -= floatValue2;
                ((Element2) this.next).invoke(remaining2);
                return UnitValue.instance;
        }
    }
}

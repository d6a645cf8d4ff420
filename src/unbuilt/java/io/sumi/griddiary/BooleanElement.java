/*
 * Element that owns one mutable boolean state, seeded from the constructor argument under
 * StatePolicies.POLICY, and serves as its own key; foldIn and then pass this element on to the
 * given operation or chain.
 */
package io.sumi.griddiary;

public final class BooleanElement implements Element3 {

    public final MutableState2 focused$delegate;

    @Override // io.sumi.griddiary.Element3
    public final boolean test(ResultCallback common) {
        // A callback result that is not a Boolean throws ClassCastException, and a null result
        // throws NullPointerException on unboxing.
        return (Boolean) common.invoke(this);
    }

    public BooleanElement(boolean z) {
        this.focused$delegate = Lazies.mutableStateOf(z, StatePolicies.POLICY);
    }

    @Override // io.sumi.griddiary.Element3
    public final Object getKey() {
        return this;
    }

    @Override // io.sumi.griddiary.Element3
    public final Object foldIn(Object r9, PairFunction operation) {
        return operation.invoke(r9, this);
    }

    @Override // io.sumi.griddiary.Element3
    public final ElementChain then(ElementChain other) {
        return IntrinsicMeasureUtils.appendUnlessEmpty(this, other);
    }
}

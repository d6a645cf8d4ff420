/*
 * Modifier element wrapping a ComposableLambda2. test passes this element to the predicate and
 * unboxes the Boolean result, combineWith defers to IntrinsicMeasureUtils.appendUnlessEmpty, and
 * fold applies the operation exactly once, to this element.
 */
package io.sumi.griddiary;

public final class BlockPredicate extends StateFactory implements ModifierElement {
    public final ComposableLambda2 block;

    public BlockPredicate(ComposableLambda2 block) {
        this.block = block;
    }

    @Override
    public final boolean test(Element2 predicate) {
        return ((Boolean) predicate.invoke(this)).booleanValue();
    }

    @Override
    public final Modifier combineWith(Modifier modifier) {
        return IntrinsicMeasureUtils.appendUnlessEmpty(this, modifier);
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        return operation.invoke(initial, this);
    }
}

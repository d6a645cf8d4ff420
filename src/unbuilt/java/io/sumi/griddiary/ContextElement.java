/*
 * A modifier element that is a single link: any and fold apply the predicate or operation to this
 * element alone. plus appends another chain through appendUnlessEmpty.
 */
package io.sumi.griddiary;

public abstract class ContextElement implements ModifierElement {
    public abstract void setParent(PointerInputNode pointerInputNode);
    public abstract PointerInputNode getParent();

    @Override
    public final boolean any(Element2 predicate) {
        return (Boolean) predicate.invoke(this);
    }

    @Override
    public final Object fold(Object obj, BinaryFunction operation) {
        return operation.invoke(obj, this);
    }

    @Override
    public final ModifierChain plus(ModifierChain other) {
        return IntrinsicMeasureUtils.appendUnlessEmpty(this, other);
    }
}

/*
 * Wraps a ModifierOwner as a single modifier element. It tests and folds as exactly one element,
 * chains onto other modifiers, and forwards draw-scope updates to the owner.
 */
package io.sumi.griddiary;

public final class ModifierHolder implements ModifierElement {
    public final ModifierOwner owner;

    public ModifierHolder(ModifierOwner modifierOwner) {
        this.owner = modifierOwner;
    }

    @Override
    public final boolean test(ResultCallback resultCallback) {
        // The callback's result is cast to Boolean and unboxed, so the callback must return a
        // Boolean.
        return ((Boolean) resultCallback.invoke(this)).booleanValue();
    }

    @Override
    public final Modifier then(Modifier modifier) {
        return IntrinsicMeasureUtils.appendUnlessEmpty(this, modifier);
    }

    @Override
    public final Object fold(Object obj, Function2 function2) {
        // Folding one element is a single application of the function to the accumulator and this.
        return function2.invoke(obj, this);
    }

    @Override
    public final void update(DelegatingDrawScope delegatingDrawScope) {
        this.owner.onUpdate(delegatingDrawScope);
    }
}

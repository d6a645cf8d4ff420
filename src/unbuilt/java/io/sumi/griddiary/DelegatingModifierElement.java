/*
 * A single modifier element around a delegate. test and fold apply their function once to this
 * element. unwrap returns itself. wrapModifier joins it to another modifier through
 * ModifierChains.
 */
package io.sumi.griddiary;

public final class DelegatingModifierElement implements ModifierElement {
    public final ModifierDelegate delegate;

    public DelegatingModifierElement(ModifierDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean test(Lambda1 predicate) {
        // The predicate must return a Boolean; a null result fails on unboxing.
        return (Boolean) predicate.invoke(this);
    }

    @Override
    public final Object fold(Object initial, Lambda2 operation) {
        return operation.invoke(initial, this);
    }

    @Override
    public final Object unwrap() {
        return this;
    }

    @Override
    public final UiModifier wrapModifier(UiModifier modifier) {
      return ModifierChains.combine(this, modifier);
    }
}

/*
 * Adapts a one-argument function into a ScopedAction. applyTo passes the scope to the function,
 * and both flag methods return false.
 */
package io.sumi.griddiary;

public final class FunctionWrapper extends LoadRequest implements ScopedAction {
    public final AbstractLambda function;

    @Override
    public final boolean autoInvalidates() {
        return false;
    }

    public FunctionWrapper(Element2 element) {
        // The element is stored as an AbstractLambda and cast back to Element2 when applyTo
        // invokes it.
        this.function = (AbstractLambda) element;
    }

    @Override
    public final void applyTo(PreferenceEditor scope) {
        ((Element2) this.function).invoke(scope);
    }

    @Override
    public final boolean mergesDescendants() {
        return false;
    }
}

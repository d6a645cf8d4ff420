/*
 * Modifier element that carries a single WidgetAction, with rippleOverride fixed at 0 by the only
 * constructor. Its four WidgetModifierElement methods treat it as one leaf: applyTo, fold and
 * isActive each act on this element alone, and plus joins it to another modifier through
 * SpToPxConverter.chain.
 */
package io.sumi.griddiary;

public final class ActionModifier implements WidgetModifierElement {
    public final WidgetAction action;
    public final int rippleOverride;

    public ActionModifier(WidgetAction action) {
        this.action = action;
        this.rippleOverride = 0;
    }

    @Override
    public final boolean applyTo(Element2 element2) {
        // The predicate decides the answer; this element only hands itself to it and unboxes the
        // Boolean it returns.
        return ((Boolean) element2.invoke(this)).booleanValue();
    }

    @Override
    public final Object fold(Object obj, Function2 function2) {
        // One step of a fold: the accumulator and this element go to the function once, and its
        // result becomes the new accumulator.
        return function2.invoke(obj, this);
    }

    @Override
    public final WidgetModifier plus(WidgetModifier modifier) {
        return SpToPxConverter.chain(this, modifier);
    }

    @Override
    public final boolean isActive() {
        // The hook is told about this element on every check, yet the answer is always true.
        ModifierHooks.anyCallback.invoke(this);
        return true;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ActionModifier(action=");
        sb.append(this.action);
        sb.append(", rippleOverride=");
        return FilePathUtils.appendWithSuffix(sb, this.rippleOverride, ')');
    }
}

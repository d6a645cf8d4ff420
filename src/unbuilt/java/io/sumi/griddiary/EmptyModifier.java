/*
 * A no-op modifier chain. It accepts every predicate, returns the fold's initial value untouched,
 * and makes then(m) return m itself, so it can start any chain.
 */
package io.sumi.griddiary;

public final class EmptyModifier implements ModifierChain {
    public static final EmptyModifier INSTANCE = new EmptyModifier();

    @Override
    public final boolean matches(ElementPredicate predicate) {
        return true;
    }

    @Override
    public final String toString() {
        return "Modifier";
    }

    @Override
    public final Object foldLayout(Object obj, BinaryFunction function) {
        return obj;
    }

    @Override
    public final ModifierChain then(ModifierChain modifier) {
        return modifier;
    }
}

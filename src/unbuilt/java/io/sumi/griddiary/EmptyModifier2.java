/*
 * Empty element of modifier chains: it holds nothing, so then returns the other modifier, foldIn
 * returns the initial value untouched, all is true and any is false.
 */
package io.sumi.griddiary;

public final class EmptyModifier2 implements UiModifier {
    /**
     * Shared instance; with no state, one copy serves every caller.
     */
    public static final EmptyModifier2 INSTANCE = new EmptyModifier2();

    public EmptyModifier2() {}

    @Override
    public final boolean all() {
        return true;
    }

    @Override
    public final boolean any(Element2 predicate) {
        return false;
    }

    @Override
    public final Object foldIn(Object initial, Function2 operation) {
        return initial;
    }

    @Override
    public final UiModifier then(UiModifier modifier) {
        return modifier;
    }

    @Override
    public final String toString() {
        return "Modifier";
    }
}

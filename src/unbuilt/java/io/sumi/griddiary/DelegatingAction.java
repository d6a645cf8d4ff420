/*
 * Modifier element pairing an Element2 with a kind code; fold and evaluate hand this element to
 * the callback whatever the kind, and transform chains this element in front of a given modifier.
 */
package io.sumi.griddiary;

public final class DelegatingAction implements ModifierElement {
    public final Element2 owner;
    public final int kind;

    public DelegatingAction(Element2 element2, int kind) {
        this.kind = kind;
        this.owner = element2;
    }

    @Override
    public Object fold(Object entry, Function2 f) {
        // Each kind passes the running entry and this element to f and returns f's result
        // unchanged.
        switch (kind) {
            case 0:
                return f.invoke(entry, this);
            case 1:
                return f.invoke(entry, this);
            default:
                return f.invoke(entry, this);
        }
    }

    @Override
    public boolean evaluate(Function1 predicate) {
        switch (kind) {
            case 0:
                // The predicate must return a Boolean; null fails on unboxing and any other type
                // fails the cast.
                return ((Boolean) predicate.invoke(this)).booleanValue();
            case 1:
                return ((Boolean) predicate.invoke(this)).booleanValue();
            default:
                return ((Boolean) predicate.invoke(this)).booleanValue();
        }
    }

    @Override
    public Modifier transform(Modifier modifier) {
        int kind = this.kind;
        // This element comes first in the combined chain, the given modifier after it.
        return ModifierChains.combine(this, modifier);
    }
}

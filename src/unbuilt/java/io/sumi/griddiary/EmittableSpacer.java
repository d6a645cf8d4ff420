/*
 * Holds one Context value, starting as EmptyModifier2.INSTANCE, exposes it through get and set,
 * and copies it into a new instance on copy.
 */
package io.sumi.griddiary;

public final class EmittableSpacer implements ContextCarrier {

    public Context modifier = EmptyModifier2.INSTANCE;

    public EmittableSpacer() {
    }

    @Override
    public ContextCarrier copy() {
        EmittableSpacer emittableSpacer = new EmittableSpacer();
        // The copy shares the same Context reference, so both instances point at one modifier
        // object until either is set again.
        emittableSpacer.modifier = modifier;
        return emittableSpacer;
    }

    @Override
    public void setContext(Context value) {
        modifier = value;
    }
    @Override
    public Context getContext() {
        return modifier;
    }

    @Override
    public java.lang.String toString() {
        return "EmittableSpacer(modifier=" + this.modifier + ")";
    }
}

/*
 * Builds an adapter callback for its variant: 0 yields a VariantCallback, any other value a
 * FallbackCallback, each given this factory.
 */
package io.sumi.griddiary;

public final class VariantAdapterFactory extends Node3 {

    public final int variant;

    public VariantAdapterFactory(int i) {
        super(2);
        this.variant = i;
    }

    public final Callback2 createAdapter() {
        switch (this.variant) {
            case 0:
                return new VariantCallback(this);
            default:
                return new FallbackCallback(this);
        }
    }
}

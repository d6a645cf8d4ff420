/*
 * A supplier that always returns the instance it was built with. Two suppliers are equal when
 * SetUtils.equal accepts their instances.
 */
package io.sumi.griddiary;

import java.io.Serializable;
import java.util.Arrays;

public final class InstanceSupplier implements Provider, Serializable {
    public final Object instance;

    public InstanceSupplier(Object instance) {
        this.instance = instance;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof InstanceSupplier) {
            return SetUtils.equal(this.instance, ((InstanceSupplier) o).instance);
        }
        return false;
    }

    @Override
    public final Object get() {
        return this.instance;
    }

    /**
     * Hashes a one-element array, which gives 31 plus the instance's hash code, or 31 for null.
     */
    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.instance});
    }

    @Override
    public final String toString() {
        return "Suppliers.ofInstance(" + this.instance + ")";
    }
}

/*
 * Wraps a ValueReference as a key whose equality and hash both come from the wrapped reference,
 * and whose packed value is read from the LongValue the reference holds.
 */
package io.sumi.griddiary;

public final class TimestampedKey implements ItemCallback2, ComponentProvider {
    public final ValueReference key;

    @Override
    public final long getPackedValue() {
        // The cast needs the reference to hold a LongValue at call time.
        return ((LongValue) this.key.get()).packedValue;
    }

    @Override
    public final boolean equals(Object other) {
        boolean result = false;
        // Only objects that implement both interfaces can be equal to this one, and then only when
        // their component equals this key.
        if (other instanceof ItemCallback2 && other instanceof ComponentProvider) {
            result = this.key.equals(((ComponentProvider) other).getComponent());
        }
        return result;
    }

    @Override
    public final Marker21 getComponent() {
        return this.key;
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }

    public TimestampedKey(ValueReference key) {
        super();
        this.key = key;
    }
}

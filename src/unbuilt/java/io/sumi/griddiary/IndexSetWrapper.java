/*
 * Wraps a FlagSet, so equality and hash code follow the wrapped set, and reports whether any of a
 * given set of indices is set in its flags.
 */
package io.sumi.griddiary;

public final class IndexSetWrapper {
    public final FlagSet bits;

    public IndexSetWrapper(FlagSet bits) {
        this.bits = bits;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IndexSetWrapper)) {
            return false;
        }
        IndexSetWrapper other = (IndexSetWrapper) obj;
        return this.bits.equals(other.bits);
    }

    @Override
    public final int hashCode() {
        return this.bits.hashCode();
    }

    /**
     * Stops at the first index that is set; with no indices at all it returns false.
     */
    public final boolean containsAny(int... indices) {
        boolean z = false;
        for (int i : indices) {
            if (this.bits.flags.get(i)) {
                z = true;
                break;
            }
        }
        return z;
    }
}

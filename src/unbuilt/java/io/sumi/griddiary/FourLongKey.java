/*
 * Immutable key of four longs. Equality compares the pairs in order through LongValue.isSameColor
 * and stops at the first mismatch. hashCode folds all four values through LongHashing and
 * HashCombiner, so the two methods must stay consistent for keys used in hash maps.
 */
package io.sumi.griddiary;

public final class FourLongKey {
    public final long first;
    public final long second;
    public final long third;
    public final long fourth;

    public FourLongKey(long first, long second, long third, long forth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = forth;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Exact class check, so null or any other type is unequal.
        if (obj != null && FourLongKey.class == obj.getClass()) {
            final FourLongKey other = (FourLongKey) obj;
            if (!LongValue.isSameColor(first, other.first)) {
                return false;
            } else if (!LongValue.isSameColor(second, other.second)) {
                return false;
            } else if (!LongValue.isSameColor(third, other.third)) {
                return false;
            } else if (!LongValue.isSameColor(fourth, other.fourth)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int zeroValue = LongValue.zeroValue;
        int result = LongHashing.hash(first) * 31;
        result = HashCombiner.combineLong(second, result, 31);
        result = HashCombiner.combineLong(third, result, 31);
        // The fourth hash is added to the running result without another multiply by 31.
        return LongHashing.hash(fourth) + result;
    }
}

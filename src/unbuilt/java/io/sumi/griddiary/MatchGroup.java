/*
 * Value object that pairs a matched string with its range. Equality and hash cover both fields.
 */
package io.sumi.griddiary;

import kotlin.jvm.internal.Intrinsics;

public final class MatchGroup {
    public final String value;
    public final RangeSpec range;

    public MatchGroup(String value, RangeSpec range) {
        this.value = value;
        this.range = range;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MatchGroup)) return false;
        MatchGroup matchGroup = (MatchGroup) o;
        if (!Intrinsics.areEqual(value, matchGroup.value)) return false;
        return Intrinsics.areEqual(range, matchGroup.range);
    }

    @Override
    public int hashCode() {
        // Combines the two hashes with the multiplier 31. For example, a value hash of 2 and a
        // range hash of 5 give 2 * 31 + 5 = 67. Both fields must be non-null here.
        int result = value.hashCode();
        result = 31 * result + range.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "MatchGroup(" +
                "value=" + value + ", " +
                "range=" + range +
                ')';
    }
}

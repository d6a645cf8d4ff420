/*
 * Every instance equals every other instance of this class, and all share hash code 1, which keeps
 * hashCode consistent with equals.
 */
package io.sumi.griddiary;

public final class UniversalEquality {
    @Override
    public final boolean equals(Object obj) {
        return obj instanceof UniversalEquality;
    }

    @Override
    public final int hashCode() {
        return 1;
    }

}

/*
 * Wraps one mutable int count with value semantics: counters with the same count are equal, the
 * hash code is the count itself, and toString renders it as DeltaCounter(count=N).
 */
package io.sumi.griddiary;

public final class DeltaCounter {
    public int count;

    @Override
    public final boolean equals(Object obj) {
        boolean z;
        if (this == obj) {
            z = true;
        } else if (!(obj instanceof DeltaCounter)) {
            z = false;
        } else {
            z = count == ((DeltaCounter) obj).count;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        return count;
    }

    @Override
    public final String toString() {
        return FilePathUtils.appendIntChar(new StringBuilder("DeltaCounter(count="), count, ')');
    }
}

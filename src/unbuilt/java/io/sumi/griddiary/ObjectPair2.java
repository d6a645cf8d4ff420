/*
 * Holds two TimeStamp values compared by value. equals accepts only this exact class, and hashCode
 * is first*31+second.
 */
package io.sumi.griddiary;

public final class ObjectPair2 {
    public final TimeStamp first;
    public final TimeStamp second;

    public ObjectPair2(TimeStamp first, TimeStamp second) {
        super();
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other != null && ObjectPair2.class == other.getClass()) {
            ObjectPair2 pair = (ObjectPair2)other;
            if (!this.first.equals(pair.first) || !this.second.equals(pair.second)) {
                return false;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return this.first.hashCode() * 31 + this.second.hashCode();
    }

    @Override
    public final String toString() {
        // The second value is added only when it differs from the first, giving [a] for equal
        // values and [a, b] otherwise.
        StringBuilder builder = new StringBuilder("[").append(this.first);
        return FilePathUtils.appendTwo(builder, this.first.equals(this.second) ? "" : ", " + this.second, "]");
    }
}

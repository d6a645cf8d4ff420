/*
 * Immutable pair of ints with value equality, an XOR hash and a text form built through
 * FilePathUtils.
 */
package io.sumi.griddiary;

public class IntPair {
    public final int first;
    public final int second;

    public IntPair(int first, int second) {
        this.first = first;
        this.second = second;
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof IntPair)) {
            return false;
        }
        IntPair otherIntPair = (IntPair) obj;
        if (this.first != otherIntPair.first ||
                this.second != otherIntPair.second) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Swapped pairs collide: (1,2) and (2,1) both hash to 3, and any pair with equal fields
        // hashes to 0.
        return this.first ^ this.second;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(this.first);
        sb.append("(");
        return FilePathUtils.appendIntChar(sb, this.second, ')');
    }
}

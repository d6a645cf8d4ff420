/*
 * EdgeInsets made from two others, where every measurement is the larger of the two parts' values,
 * so the union is at least as big as each part on every side. Equality, hashing and text all
 * depend on which part is first.
 */
package io.sumi.griddiary;

import kotlin.jvm.internal.Intrinsics;

public final class UnionPair implements EdgeInsets {
    public final EdgeInsets first;
    public final EdgeInsets second;

    public UnionPair(EdgeInsets first, EdgeInsets second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnionPair)) {
            return false;
        }
        UnionPair unionPair = (UnionPair) obj;
        // The order of the parts matters: a ∪ b does not equal b ∪ a unless the parts are equal in
        // pairs.
        return Intrinsics.areEqual(unionPair.first, this.first) && Intrinsics.areEqual(unionPair.second, this.second);
    }

    @Override // io.sumi.griddiary.EdgeInsets
    public final int maxWith(SourceText companion, LayoutDirection layoutDirection) {
        // Both parts are measured with the same companion and direction; if first gives 4 and
        // second gives 7, the union reports 7.
        return Math.max(this.first.maxWith(companion, layoutDirection), this.second.maxWith(companion, layoutDirection));
    }

    @Override
    public final int hashCode() {
        // Mixes the same two fields that equals compares, so equal pairs hash alike; with second
        // hashing to 2 and first to 5 the result is 67.
        return (this.second.hashCode() * 31) + this.first.hashCode();
    }

    @Override // io.sumi.griddiary.EdgeInsets
    public final int maxSimple(SourceText companion) {
        return Math.max(this.first.maxSimple(companion), this.second.maxSimple(companion));
    }

    @Override // io.sumi.griddiary.EdgeInsets
    public final int maxAlt(SourceText companion) {
        return Math.max(this.first.maxAlt(companion), this.second.maxAlt(companion));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("(");
        sb.append(this.first);
        // Text looks like "(A ∪ B)", built from each part's toString.
        sb.append(" ∪ ");
        sb.append(this.second);
        sb.append(')');
        return sb.toString();
    }

    @Override // io.sumi.griddiary.EdgeInsets
    public final int maxWithAlt(SourceText companion, LayoutDirection layoutDirection) {
        return Math.max(this.first.maxWithAlt(companion, layoutDirection), this.second.maxWithAlt(companion, layoutDirection));
    }
}

/*
 * Wraps one verbatim string as an immutable value whose equality, hashing and text form depend on
 * that string alone.
 */
package io.sumi.griddiary;

import kotlin.jvm.internal.Intrinsics;

public final class VerbatimAnnotation {

    public final String verbatim;

    public VerbatimAnnotation(String verbatim) {
        this.verbatim = verbatim;
    }

    /**
     * Equality depends only on the verbatim text. hashCode uses the same string, so equal
     * instances hash alike.
     */
    @Override public final boolean equals(Object other) {
        if (this == other) return true;
        // Subclasses are impossible because the class is final, so this check also rejects null
        // and other types.
        if (!(other instanceof VerbatimAnnotation)) return false;
        VerbatimAnnotation that = (VerbatimAnnotation) other;
        // Intrinsics.areEqual compares with equals and treats two nulls as equal.
        if (!Intrinsics.areEqual(this.verbatim, that.verbatim)) return false;
        return true;
    }

    @Override public final int hashCode() {
        return verbatim.hashCode();
    }

    @Override public final String toString() {
        return HashUtils.appendAndFinish(new StringBuilder("VerbatimTtsAnnotation(verbatim="),
                verbatim, ')');
    }
}

/*
 * Immutable pair of a result value and a one-argument callback, compared by value rather than by
 * identity.
 */
package io.sumi.griddiary;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Pairs a result with a Function1 callback. Equality and hash both cover the two fields.
 */
public final class CompletedWithCancellation {
    public final Object result;
    public final Function1 onCancellation;

    /**
     * Takes the callback first and the result second, the reverse of the field order, so
     * positional calls must follow this signature.
     */
    public CompletedWithCancellation(Function1 onCancellation, Object result) {
        this.result = result;
        this.onCancellation = onCancellation;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CompletedWithCancellation)) {
            return false;
        }
        CompletedWithCancellation completedWithCancellation = (CompletedWithCancellation) obj;
        return Intrinsics.areEqual(this.result, completedWithCancellation.result) && Intrinsics.areEqual(this.onCancellation, completedWithCancellation.onCancellation);
    }

    @Override
    public final int hashCode() {
        Object obj = this.result;
        // A null result hashes as 0, while the callback's hashCode is used directly; with result
        // hash 2 and callback hash 5 the value is 2 * 31 + 5 = 67.
        return this.onCancellation.hashCode() + ((obj == null ? 0 : obj.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "CompletedWithCancellation(result=" + this.result + ", onCancellation=" + this.onCancellation + ')';
    }
}

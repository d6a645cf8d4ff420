/*
 * Error load state that holds a non-null Throwable and always passes false as its
 * end-of-pagination flag. Equality compares that flag and the error, and toString reports the flag
 * as endOfPaginationReached.
 */
package io.sumi.griddiary;

import kotlin.jvm.internal.Intrinsics;

public final class LoadStateError extends BooleanFlagHolder {
    public final Throwable error;

    public boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof LoadStateError) {
                final LoadStateError that = (LoadStateError)o;
                if (this.enabled != that.enabled || !Intrinsics.areEqual(this.error, that.error)) {
                    return false;
                }
            }
            else {
                return false;
            }
        }
        return true;
    }

    public String toString() {
        return "Error(endOfPaginationReached=" + this.enabled + ", error=" + this.error + ")";
    }

    public int hashCode() {
        // The constructor rejects a null error, so hashing it here cannot fail.
        return Boolean.hashCode(this.enabled) + this.error.hashCode();
    }

    public LoadStateError(final Throwable error) {
        super(false);
        Checks.checkParameterNotNull(error, "error");
        this.error = error;
    }
}

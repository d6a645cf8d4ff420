/*
 * A channel state for closure that carries an optional Throwable cause; equality, hash code and
 * text are all derived from that cause alone.
 */
package io.sumi.griddiary;

import kotlin.jvm.internal.Intrinsics;

public final class ClosedCause extends ChannelState {
    public final Throwable cause;

    public ClosedCause(Throwable cause) {
        this.cause = cause;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        // Equality depends only on the cause.
        if (obj instanceof ClosedCause) {
            // Kotlin's null-aware equality treats two null causes as equal, so cause-less closures
            // compare equal.
            return Intrinsics.areEqual(this.cause, ((ClosedCause) obj).cause);
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        Throwable th = this.cause;
        if (th != null) {
            return th.hashCode();
        }
        // A null cause hashes to 0, which keeps hashCode consistent with equals.
        return 0;
    }

    @Override // java.lang.Object
    public final String toString() {
        // String concatenation renders a null cause as "Closed(null)".
        return "Closed(" + this.cause + ')';
    }
}

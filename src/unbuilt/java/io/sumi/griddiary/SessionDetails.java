/*
 * Holds one session id as an immutable value.
 */
package io.sumi.griddiary;

import kotlin.jvm.internal.Intrinsics;

/**
 * A value type keyed only on sessionId. hashCode throws if sessionId is null.
 */
public final class SessionDetails {
    public final String sessionId;

    public SessionDetails(String sessionId) {
        this.sessionId = sessionId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionDetails)) {
            return false;
        }
        // Intrinsics.areEqual handles null, so two instances that both hold a null id are equal.
        if (Intrinsics.areEqual(this.sessionId, ((SessionDetails) obj).sessionId)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.sessionId.hashCode();
    }

    @Override
    public final String toString() {
        // For id abc the text is SessionDetails(sessionId=abc).
        return HashUtils.appendAndClose(
                new StringBuilder("SessionDetails(sessionId="),
                this.sessionId,
                ')');
    }
}

/*
 * Value pairing a generation id with a viewport hint; two requests are equal only when both the
 * generation and the hint are equal, and toString labels it GenerationalViewportHint.
 */
package io.sumi.griddiary;

import kotlin.jvm.internal.Intrinsics;

public final class PageRequest {
    public final int generationId;
    public final ViewportHint hint;

    public PageRequest(int generationId, ViewportHint hint) {
        // hint must be non-null because hashCode calls hint.hashCode without a guard.
        Intrinsics.checkNotNullParameter(hint, "hint");
        this.generationId = generationId;
        this.hint = hint;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PageRequest)) {
            return false;
        }
        PageRequest other = (PageRequest) o;
        if (this.generationId != other.generationId) {
            return false;
        }
        return Intrinsics.areEqual(this.hint, other.hint);
    }

    @Override
    public final int hashCode() {
        // Generation 2 with a hint hashing to 100 gives 100 + 62 = 162; equal requests always hash
        // equally since both inputs come from the fields equals compares.
        return this.hint.hashCode() + (this.generationId * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("GenerationalViewportHint(generationId=");
        sb.append(this.generationId);
        sb.append(", hint=");
        sb.append(this.hint);
        sb.append(')');
        return sb.toString();
    }
}

/*
 * Holds a single web client id for a login config, compared by value through Intrinsics.areEqual.
 */
package io.sumi.griddiary;

import kotlin.jvm.internal.Intrinsics;

public final class GoogleConfig implements LoginConfig {
    public final String webClientId;

    public GoogleConfig(String webClientId) {
        this.webClientId = webClientId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GoogleConfig)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.webClientId, ((GoogleConfig) obj).webClientId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Unlike equals, which accepts null, hashCode calls webClientId.hashCode() directly and so
        // needs a non-null id.
        return this.webClientId.hashCode();
    }

    @Override
    public final String toString() {
        // The printed label spells the field webClientID.
        return FilePathUtils.appendTwo(new StringBuilder("GoogleConfig(webClientID="), this.webClientId, ")");
    }

}

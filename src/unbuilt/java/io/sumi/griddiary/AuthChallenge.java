/*
 * Immutable value that pairs an authentication scheme with a realm. It is compared on both fields
 * with null-tolerant string equality and prints as scheme realm="realm".
 */
package io.sumi.griddiary;

public final class AuthChallenge {
    public final String realm;
    public final String scheme;

    public AuthChallenge(String scheme2, String realm2) {
        this.scheme = scheme2;
        this.realm = realm2;
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof AuthChallenge)) {
            return false;
        }
        AuthChallenge authChallenge = (AuthChallenge) obj;
        if (!Strings.equalsNullable(this.scheme, authChallenge.scheme) || !Strings.equalsNullable(this.realm, authChallenge.realm)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        String str = this.realm;
        // The hash is 899 plus the realm's hash (0 when null), times 31, plus the scheme's hash.
        // For example, when both fields are null it is 899*31 = 27869.
        int i2 = ((str != null ? str.hashCode() : 0) + 899) * 31;
        String str2 = this.scheme;
        return i2 + (str2 != null ? str2.hashCode() : 0);
    }

    public final String toString() {
        return FilePathUtils.appendTwo(new StringBuilder().append(this.scheme).append(" realm=\""), this.realm, "\"");
    }
}

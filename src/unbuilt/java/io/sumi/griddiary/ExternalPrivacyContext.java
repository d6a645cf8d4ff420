/*
 * Wraps one PrivacyRequest as a PrivacyContextBase value whose equality, hash and text form all
 * come from that request.
 */
package io.sumi.griddiary;

public final class ExternalPrivacyContext extends PrivacyContextBase {
    public final PrivacyRequest prequest;

    public ExternalPrivacyContext(PrivacyRequest prequest) {
        this.prequest = prequest;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PrivacyContextBase)) {
            return false;
        }
        return this.prequest.equals(((ExternalPrivacyContext) ((PrivacyContextBase) obj)).prequest);
    }

    public final int hashCode() {
        // XOR with the nonzero constant 1000003 always gives a hash different from the bare
        // request's hash.
        return this.prequest.hashCode() ^ 1000003;
    }

    public final String toString() {
        return "ExternalPrivacyContext{prequest=" + this.prequest + "}";
    }
}

/*
 * Holds a client ID, redirect URI and state as a value object, with field-wise equality, a
 * matching hash and a readable string form.
 */
package io.sumi.griddiary;

public final class AppleConfig implements LoginConfig {
    public final String clientID;
    public final String redirectURI;
    public final String state;

    public AppleConfig(String clientID, String redirectURI, String state) {
        this.clientID = clientID;
        this.redirectURI = redirectURI;
        this.state = state;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppleConfig)) {
            return false;
        }
        AppleConfig appleConfig = (AppleConfig) obj;
        if (!this.clientID.equals(appleConfig.clientID)) {
            return false;
        }
        if (!this.redirectURI.equals(appleConfig.redirectURI)) {
            return false;
        }
        if (!this.state.equals(appleConfig.state)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes the three field hashes with multiplier 31 and a fixed constant, which keeps equal
        // configs hashing alike. All three fields must be non-null, because both equals and this
        // method dereference them.
        return this.state.hashCode() + (((this.redirectURI.hashCode() + (this.clientID.hashCode() * 31)) * 31 - 344999964) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder t = new StringBuilder("AppleConfig(clientID=");
        t.append(this.clientID);
        t.append(", redirectURI=");
        t.append(this.redirectURI);
        // The scope segment is a fixed literal rather than a field, so every instance prints the
        // same scope.
        t.append(", scope=name%20email, state=");
        return FilePathUtils.appendTwo(t, this.state, ")");
    }
}

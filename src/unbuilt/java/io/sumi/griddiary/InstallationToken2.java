/*
 * Holds a token string with its expiration and creation timestamps as an immutable value compared
 * on all three fields.
 */
package io.sumi.griddiary;

public final class InstallationToken2 {
    public final String token;
    public final long tokenExpirationTimestamp;
    public final long tokenCreationTimestamp;

    public InstallationToken2(String token, long tokenExpirationTimestamp, long tokenCreationTimestamp) {
        this.token = token;
        this.tokenExpirationTimestamp = tokenExpirationTimestamp;
        this.tokenCreationTimestamp = tokenCreationTimestamp;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof InstallationToken2)) {
            return false;
        }
        InstallationToken2 installationToken2 = (InstallationToken2) obj;
        // token.equals is called directly, so token must be non-null; the timestamps are compared
        // as exact longs.
        if (this.token.equals(installationToken2.token) && this.tokenExpirationTimestamp == installationToken2.tokenExpirationTimestamp && this.tokenCreationTimestamp == installationToken2.tokenCreationTimestamp) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.token.hashCode() ^ 1000003;
        long expiration = this.tokenExpirationTimestamp;
        long creation = this.tokenCreationTimestamp;
        // Each long is folded to an int by XORing its high and low halves, as Long.hashCode does;
        // for example 2^32 + 5 gives 5 ^ 1 = 4, and the results are mixed with 1000003 in field
        // order after the token.
        return (((hashCode * 1000003) ^ ((int) (expiration ^ (expiration >>> 32)))) * 1000003) ^ ((int) (creation ^ (creation >>> 32)));
    }

    @Override
    public final String toString() {
        // The printed label is InstallationTokenResult, not the class name.
        StringBuilder sb = new StringBuilder("InstallationTokenResult{token=");
        sb.append(this.token);
        sb.append(", tokenExpirationTimestamp=");
        sb.append(this.tokenExpirationTimestamp);
        sb.append(", tokenCreationTimestamp=");
        return IntrinsicMeasureUtils.appendLongThenString(this.tokenCreationTimestamp, "}", sb);
    }

}

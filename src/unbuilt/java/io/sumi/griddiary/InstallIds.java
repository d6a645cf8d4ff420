/*
 * Immutable value holding three install identifiers, of which only crashlyticsInstallId is
 * required. equals and hashCode both use all three fields, treating two nulls as equal and a null
 * as hash 0, so equal objects always hash alike and instances work as map keys. toString prints
 * every field, the authentication token included.
 */
package io.sumi.griddiary;

public final class InstallIds {
    public final String crashlyticsInstallId;
    public final String firebaseAuthenticationToken;
    public final String firebaseInstallationId;

    public InstallIds(String crashlyticsInstallId, String firebaseInstallationId, String firebaseAuthenticationToken) {
        // Only this field is checked; the other two may be null, which is why equals and hashCode
        // guard them.
        if (crashlyticsInstallId == null) {
            throw new NullPointerException("Null crashlyticsInstallId");
        }
        this.crashlyticsInstallId = crashlyticsInstallId;
        this.firebaseInstallationId = firebaseInstallationId;
        this.firebaseAuthenticationToken = firebaseAuthenticationToken;
    }

    @Override
    public final boolean equals(Object o) {
        String installationId;
        String authToken;
        if (o == this) {
            return true;
        }
        if (o instanceof InstallIds) {
            InstallIds other = (InstallIds) o;
            // Each optional field matches when both sides are null or both hold equal strings; a
            // null on just one side makes the objects unequal.
            if (this.crashlyticsInstallId.equals(other.crashlyticsInstallId) && ((installationId = this.firebaseInstallationId) == null ? other.firebaseInstallationId == null : installationId.equals(other.firebaseInstallationId)) && ((authToken = this.firebaseAuthenticationToken) == null ? other.firebaseAuthenticationToken == null : authToken.equals(other.firebaseAuthenticationToken))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in by multiplying the running value by 1000003 and XOR-ing the
        // field hash; with both optional fields null, the result is ((h ^ 1000003) * 1000003) *
        // 1000003, where h is the crashlytics id hash, overflow wrapping as usual for int.
        int hashCode = ((this.crashlyticsInstallId.hashCode() ^ 1000003) * 1000003) ^ (this.firebaseInstallationId == null ? 0 : this.firebaseInstallationId.hashCode());
        return (hashCode * 1000003) ^ (this.firebaseAuthenticationToken != null ? this.firebaseAuthenticationToken.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("InstallIds{crashlyticsInstallId=");
        sb.append(this.crashlyticsInstallId);
        sb.append(", firebaseInstallationId=");
        sb.append(this.firebaseInstallationId);
        sb.append(", firebaseAuthenticationToken=");
        return StringBuilderUtils.appendTwo(sb, this.firebaseAuthenticationToken, "}");
    }
}

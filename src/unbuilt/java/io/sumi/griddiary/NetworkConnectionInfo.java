/*
 * Value object holding a network type and a mobile subtype, either of which may be null. It gives
 * field-by-field equality, a matching hash and a readable string.
 */
package io.sumi.griddiary;

public final class NetworkConnectionInfo extends BaseTransition {
    public final MobileSubtype mobileSubtype;
    public final NetworkType networkType;

    public NetworkConnectionInfo(NetworkType networkType, MobileSubtype mobileSubtype) {
        this.networkType = networkType;
        this.mobileSubtype = mobileSubtype;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof BaseTransition)) {
            return false;
        }
        BaseTransition other = (BaseTransition) obj;
        NetworkType networkType = this.networkType;
        // Null-safe comparison: two null network types count as equal, and a null is never equal
        // to a non-null one.
        if (networkType != null ? networkType.equals(((NetworkConnectionInfo) other).networkType) : ((NetworkConnectionInfo) other).networkType == null) {
            MobileSubtype mobileSubtype = this.mobileSubtype;
            MobileSubtype otherSubtype = ((NetworkConnectionInfo) other).mobileSubtype;
            // The subtype check follows the same null rule; every other path falls through to
            // false.
            if (mobileSubtype == null) {
                if (otherSubtype == null) {
                    return true;
                }
            } else if (mobileSubtype.equals(otherSubtype)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        NetworkType networkType = this.networkType;
        int subtypeHash = 0;
        // With a null network type this is (0 ^ 1000003) * 1000003. The product 1000006000009
        // overflows int and wraps to -721379959, which is then XORed with the subtype hash.
        int hashCode = ((networkType == null ? 0 : networkType.hashCode()) ^ 1000003) * 1000003;
        MobileSubtype mobileSubtype = this.mobileSubtype;
        if (mobileSubtype != null) {
            // A null subtype contributes 0, so the XOR leaves the type part unchanged.
            subtypeHash = mobileSubtype.hashCode();
        }
        return hashCode ^ subtypeHash;
    }

    @Override
    public final String toString() {
        return "NetworkConnectionInfo{networkType=" + this.networkType + ", mobileSubtype=" + this.mobileSubtype + "}";
    }
}

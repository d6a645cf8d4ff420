/*
 * Immutable value for one connection route: a target address, a proxy and a resolved socket
 * address. Equality covers all three fields, and the string form shows only the socket address.
 */
package io.sumi.griddiary;

import java.net.InetSocketAddress;
import java.net.Proxy;
import kotlin.jvm.internal.Intrinsics;

public final class Route {
    public final Address address;
    public final Proxy proxy;
    public final InetSocketAddress socketAddress;

    public Route(Address address, Proxy proxy, InetSocketAddress socketAddress) {
        // Only socketAddress is checked for null here; address and proxy are stored as given.
        Intrinsics.checkNotNullParameter(socketAddress, "socketAddress");
        this.address = address;
        this.proxy = proxy;
        this.socketAddress = socketAddress;
    }

    public boolean equals(Object obj) {
        if (obj instanceof Route) {
            Route nq = (Route)obj;
            // Intrinsics.areEqual tolerates nulls on either side, so equal null fields compare
            // equal.
            return Intrinsics.areEqual(nq.address, this.address) && Intrinsics.areEqual(nq.proxy, this.proxy) && Intrinsics.areEqual(nq.socketAddress, this.socketAddress);
        } else {
            return false;
        }
    }

    public int hashCode() {
        // Folds the three field hashes from seed 17 with multiplier 31; the same fields feed
        // equals, so equal routes hash alike.
        int result = 17;
        result = 31 * result + this.address.hashCode();
        result = 31 * result + this.proxy.hashCode();
        result = 31 * result + this.socketAddress.hashCode();
        return result;
    }

    public String toString() {
        // Routes that differ only in address or proxy print identically.
        return "Route{" + this.socketAddress + "}";
    }
}

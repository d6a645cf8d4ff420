/*
 * Value object for a request's URL, method and headers. Equality and hashing cover these three
 * fields.
 */
package io.sumi.griddiary;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkRequest2 {
    public final String url;
    public final String method;
    public final HeaderMap headers;

    public NetworkRequest2(String url, String method, HeaderMap headers) {
        this.url = url;
        this.method = method;
        this.headers = headers;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NetworkRequest2)) {
            return false;
        }
        NetworkRequest2 networkRequest2 = (NetworkRequest2) obj;
        // Intrinsics.areEqual treats two nulls as equal, so equals accepts null fields, while
        // hashCode calls methods on all three fields and so needs them non-null.
        if (!Intrinsics.areEqual(this.url, networkRequest2.url) || !Intrinsics.areEqual(this.method, networkRequest2.method) || !Intrinsics.areEqual(this.headers, networkRequest2.headers) || !Intrinsics.areEqual(null, null)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash combines the url and method hashes through HashUtils.mixHash, adds the hash of
        // the header entries, and multiplies the sum by 31.
        return (this.headers.entries.hashCode() + HashUtils.mixHash(this.url.hashCode() * 31, 31, this.method)) * 31;
    }

    @Override
    public final String toString() {
        // The text always prints body=null after the three fields.
        return "NetworkRequest(url=" + this.url + ", method=" + this.method + ", headers=" + this.headers + ", body=null)";
    }
}

/*
 * Builds a NetworkFetcher for web URIs, passing on the lazy call and cache factories and the
 * cache-header flag given at construction.
 */
package io.sumi.griddiary;

import android.net.Uri;
import kotlin.jvm.internal.Intrinsics;

public final class UriFetcherFactory implements ModelLoaderFactory {
    public final Lazy callFactory;
    public final Lazy cacheFactory;
    public final boolean respectCacheHeaders;

    public UriFetcherFactory(Lazy callFactory, Lazy cacheFactory, boolean respectCacheHeaders) {
        this.callFactory = callFactory;
        this.cacheFactory = cacheFactory;
        this.respectCacheHeaders = respectCacheHeaders;
    }

    // Only http and https URIs are handled; any other scheme yields null.
    @Override
    public final CoroutineOwner create(Object data, RequestParams options) {
        // data must be a Uri, or this cast throws ClassCastException.
        Uri uri = (Uri) data;
        // The comparison is case-sensitive, so a scheme such as HTTP gives null; a null scheme
        // also gives null.
        return !Intrinsics.areEqual(uri.getScheme(), "http") && !Intrinsics.areEqual(uri.getScheme(), "https") ? null
                : new NetworkFetcher(uri.toString(), options, callFactory, cacheFactory, respectCacheHeaders);
    }
}

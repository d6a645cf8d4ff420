/*
 * Model loader that accepts only Uri models whose scheme is http or https. It passes them to a
 * delegate as a StringUrl built from the Uri's full string.
 */
package io.sumi.griddiary;

import android.net.Uri;

import j$.util.DesugarCollections;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public final class HttpUriModelLoader implements ServiceProvider {
    public static final Set<String> ALLOWED_SCHEMES = DesugarCollections.unmodifiableSet(new HashSet(Arrays.asList("http", "https")));
    public final ServiceProvider delegate;

    public HttpUriModelLoader(ServiceProvider serviceProvider) {
        this.delegate = serviceProvider;
    }

    @Override // io.sumi.griddiary.ServiceProvider
    public final boolean handles(Object obj) {
        // Matching is exact and case-sensitive, so HTTP is rejected. A relative Uri has a null
        // scheme, which the set does not contain.
        return ALLOWED_SCHEMES.contains(((Uri) obj).getScheme());
    }

    @Override // io.sumi.griddiary.ServiceProvider
    public final LoadData buildLoadData(Object obj, int i, int i2, ResourceOptions options) {
        // Width, height and options are forwarded unchanged.
        return this.delegate.buildLoadData(new StringUrl(((Uri) obj).toString()), i, i2, options);
    }
}

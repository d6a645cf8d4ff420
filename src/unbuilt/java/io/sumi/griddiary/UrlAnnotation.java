/*
 * Value object around one URL. Equality, hashing and text all depend on the url field alone.
 */
package io.sumi.griddiary;

import kotlin.jvm.internal.Intrinsics;

public final class UrlAnnotation {
    public final String url;

    public UrlAnnotation(String str) {
        this.url = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UrlAnnotation)) {
            return false;
        }
        // areEqual lets two instances with null URLs compare equal, but hashCode then fails,
        // because it calls hashCode on the url.
        return Intrinsics.areEqual(this.url, ((UrlAnnotation) obj).url);
    }

    @Override
    public final int hashCode() {
        return this.url.hashCode();
    }

    @Override
    public final String toString() {
        // The text produced is UrlAnnotation(url=, then the URL, then a closing parenthesis.
        return HashUtils.appendAndClose(new StringBuilder("UrlAnnotation(url="), this.url, ')');
    }
}

/*
 * Holds a request's URL, method, headers, body and tag, copied from an EmailVerifyDialog builder
 * in the constructor. newBuilder copies these values back into a new builder, so a changed request
 * can be built from this one. uri() and getUrl() parse the URL text only on first use and keep the
 * result in volatile fields. Two threads may both parse the text once, but afterwards every caller
 * gets the cached object.
 */
package io.sumi.griddiary;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;

public final class HttpRequest {
    /**
     * Null until getUrl() first parses url.value; uri() uses cachedUri the same way.
     */
    public volatile URL cachedUrl;
    public volatile URI cachedUri;
    public volatile CacheControl cacheControl;
    public final String method;
    public final WindowCallbacks2 body;
    public final DragEventWrapper headers;
    public final RequestUrl url;
    public final Object tag;

    public HttpRequest(EmailVerifyDialog emailVerifyDialog) {
        this.url = (RequestUrl) emailVerifyDialog.url;
        this.method = (String) emailVerifyDialog.method;
        CommandListBuilder headersBuilder = (CommandListBuilder) emailVerifyDialog.headers;
        // getClass() throws NullPointerException here if the builder has no headers, before the
        // wrapper is built.
        headersBuilder.getClass();
        this.headers = new DragEventWrapper(headersBuilder);
        this.body = (WindowCallbacks2) emailVerifyDialog.body;
        Object obj = emailVerifyDialog.tag;
        // With no tag given, the request itself is the tag; toString turns that self-reference
        // back into null.
        this.tag = obj == null ? this : obj;
    }

    public final URI uri() throws IOException {
        try {
            URI uri = this.cachedUri;
            if (uri == null) {
                String str = this.url.value;
                try {
                    uri = new URI(str);
                } catch (URISyntaxException unused) {
                    // The parse error becomes an IllegalStateException, and the outer catch turns
                    // it into an IOException with the same message, so callers only handle
                    // IOException.
                    throw new IllegalStateException("not valid as a java.net.URI: " + str);
                }
                this.cachedUri = uri;
            }
            return uri;
        } catch (IllegalStateException e) {
            throw new IOException(e.getMessage());
        }
    }

    public final EmailVerifyDialog newBuilder() {
        EmailVerifyDialog builder = new EmailVerifyDialog(false);
        builder.url = this.url;
        builder.method = this.method;
        builder.body = this.body;
        builder.tag = this.tag;
        // Headers go back out as a fresh builder from the wrapper; url, method, body and tag are
        // assigned as they are.
        builder.headers = this.headers.getBuilder();
        return builder;
    }

    public final URL getUrl() {
        URL cachedUrl = this.cachedUrl;
        if (cachedUrl != null) {
            return cachedUrl;
        }
        RequestUrl url = this.url;
        url.getClass();
        try {
            URL cachedUrl2 = new URL(url.value);
            this.cachedUrl = cachedUrl2;
            return cachedUrl2;
        } catch (MalformedURLException e) {
            // A malformed URL is thrown unchecked here, unlike uri(), which declares IOException.
            throw new RuntimeException(e);
        }
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Request{method=");
        sb.append(this.method);
        sb.append(", url=");
        sb.append(this.url);
        sb.append(", tag=");
        Object obj = this.tag;
        // Appending the request itself would call toString again without end, so a self tag prints
        // as null.
        if (obj == this) {
            obj = null;
        }
        sb.append(obj);
        sb.append('}');
        return sb.toString();
    }
}

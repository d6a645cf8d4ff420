/*
 * Supplies one value read from an HTTP response's headers, with the kind given at construction
 * choosing which: 0 yields the parsed content length, and any other value yields the parsed
 * Content-Type media type.
 */
package io.sumi.griddiary;

import java.util.regex.Pattern;

public final class ContentTypeSupplier implements ResourceSupplier {
    public final HttpResponse response;
    public final int kind;

    public ContentTypeSupplier(HttpResponse response, int kind) {
        this.kind = kind;
        this.response = response;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                ContentLengthParser parser = ContentLengthParser.INSTANCE;
                return HeaderParsers.parseLength(response.headers);
            default:
                String contentType = response.headers.get("Content-Type");
                MediaType mediaType;
                // Without a Content-Type header, no parsing is tried and invoke returns null.
                if (contentType != null) {
                    Pattern typePattern = MediaType.TYPE_PATTERN;
                    mediaType = MediaTypes.parseMediaType(contentType);
                } else {
                    mediaType = null;
                }
                return mediaType;
        }
    }
}

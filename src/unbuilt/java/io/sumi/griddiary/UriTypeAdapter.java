/*
 * Converts java.net.URI values to and from JSON strings. A null URI is written as JSON null, and
 * reading turns JSON null or the literal text null into a null URI.
 */
package io.sumi.griddiary;

import java.net.URI;
import java.net.URISyntaxException;

public class UriTypeAdapter extends TypeAdapter {
    @Override
    public final void write(JsonWriter2 jsonWriter2, Object obj) {
        URI uri = (URI) obj;
        // toASCIIString escapes any non-ASCII characters, so the written string is pure ASCII.
        jsonWriter2.value(uri == null ? null : uri.toASCIIString());
    }

    @Override
    public final Object read(JsonReader jsonReader) {
        URI uri;
        int token = jsonReader.peek();
        // 9 is the null token.
        if (token == 9) {
            jsonReader.nextNull();
            return null;
        }
        try {
            String value = jsonReader.nextString();
            if (value.equals("null")) {
                uri = null;
            } else {
                uri = new URI(value);
            }
            return uri;
        } catch (URISyntaxException e) {
            // Malformed URI text is rethrown as a JsonParseError that wraps the
            // URISyntaxException.
            throw new JsonParseError(e, 9);
        }
    }
}

/*
 * Converts URLs to and from JSON strings. A JSON null or the literal text "null" reads as null,
 * and a null URL is written through writeString(null).
 */
package io.sumi.griddiary;

import java.net.URL;

public class UrlTypeAdapter extends TypeAdapter {
    @Override // io.sumi.griddiary.TypeAdapter
    public final Object read(JsonReader jsonReader) {
        try {
            int tokenType = jsonReader.nextTokenType();
            URL url = null;
            // Token type 9 is the case consumed through nextNull, so url stays null.
            if (tokenType == 9) {
                jsonReader.nextNull();
            } else {
                String s = jsonReader.nextString();
                if (!s.equals("null")) {
                    // A malformed string throws MalformedURLException, a checked exception that
                    // reaches the caller through sneakyThrow.
                    url = new URL(s);
                }
            }
            return url;
        } catch (Throwable e) {
            // sneakyThrow never returns; the throw keyword here only tells the compiler that the
            // method ends.
            throw sneakyThrow(e);
        }
    }

    @Override // io.sumi.griddiary.TypeAdapter
    public final void write(JsonWriter jsonWriter, Object obj) {
        URL url = (URL) obj;
        if (url == null) {
            jsonWriter.writeString(null);
        } else {
            jsonWriter.writeString(url.toExternalForm());
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at run time, so this cast does not check anything and the original exception
        // propagates with its type intact.
        throw (T) thrown;
    }
}

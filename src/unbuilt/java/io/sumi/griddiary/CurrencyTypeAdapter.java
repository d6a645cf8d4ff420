/*
 * Maps JSON strings to java.util.Currency by currency code and back.
 */
package io.sumi.griddiary;

import java.util.Currency;

public class CurrencyTypeAdapter extends TypeAdapter {
    @Override // io.sumi.griddiary.TypeAdapter
    public final Object read(JsonReader jsonReader) {
        String s = jsonReader.nextString();
        // Currency.getInstance throws for any string that is not an ISO 4217 code; the error is
        // rethrown with the string and the reader's previous path.
        try {
            return Currency.getInstance(s);
        } catch (IllegalArgumentException e) {
            StringBuilder m = FilePathUtils.concatBuilder("Failed parsing '", s, "' as Currency; at path ");
            m.append(jsonReader.getPreviousPath());
            throw new JsonSyntaxError(m.toString(), e, 9);
        }
    }

    @Override // io.sumi.griddiary.TypeAdapter
    public final void write(JsonWriter2 jsonWriter2, Object obj) {
        jsonWriter2.value(((Currency) obj).getCurrencyCode());
    }
}

/*
 * JSON type adapter that maps between Long values and JSON numbers, passing null through in both
 * directions.
 */
package io.sumi.griddiary;

public class LongTypeAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader jsonReader) {
        Long valueOf;
        // 9 marks a null token
        if (jsonReader.peek() == 9) {
            jsonReader.nextNull();
            valueOf = null;
        } else {
            valueOf = Long.valueOf(jsonReader.nextLong());
        }
        return valueOf;
    }

    @Override
    public final void write(JsonWriter2 jsonWriter, Object obj) {
        Number number = (Number) obj;
        if (number == null) {
            jsonWriter.nullValue();
        } else {
            // Writes the number's decimal text through the String-typed value call, so any Number
            // subclass is accepted.
            jsonWriter.value(number.toString());
        }
    }
}

/*
 * Reads a JSON value as a string. A null token gives null, a boolean becomes "true" or "false"
 * through Boolean.toString, and any other token goes through nextString. Writing casts the value
 * to String.
 */
package io.sumi.griddiary;

public class StringAdapter extends TypeAdapterBase {
    @Override
    public final Object read(JsonInput jsonReader) {
        int token = jsonReader.peekToken();
        if (token == 9) {
            jsonReader.skipNull();
            return null;
        }
        if (token == 8) {
            return Boolean.toString(jsonReader.nextBoolean());
        }
        return jsonReader.nextString();
    }

    @Override
    public final void write(JsonOutput writer, Object value) {
        writer.writeString((String) value);
    }
}

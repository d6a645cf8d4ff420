/*
 * Type adapter that reads a JSON string or null into a StringBuilder, and writes a StringBuilder
 * back as its string or as null.
 */
package io.sumi.griddiary;

public class StringBuilderAdapter extends TypeAdapter {
    public StringBuilderAdapter() {
    }

    @Override
    public final Object read(JsonReader in) {
        StringBuilder builder;
        // 9: the next token is a null
        if (in.peek() == 9) {
            // The null token must be consumed so the reader moves past it.
            in.nextNull();
            builder = null;
        } else {
            builder = new StringBuilder(in.nextString());
        }
        return builder;
    }

    @Override
    public final void write(JsonWriter2 out, Object o) {
        StringBuilder value = (StringBuilder) o;
        out.value(value == null ? null : value.toString());
    }
}

/*
 * JSON adapter converting strings to and from StringBuffer, mapping JSON null to Java null in both
 * directions.
 */
package io.sumi.griddiary;

public class StringBufferAdapter extends TypeAdapter {
    @Override // io.sumi.griddiary.TypeAdapter
    public final Object read(JsonReader in) {
        // When peek reports 9, the token is consumed with nextNull so the reader advances past it.
        if (in.peek() == 9) {
            in.nextNull();
            return null;
        }
        return new StringBuffer(in.nextString());
    }

    @Override // io.sumi.griddiary.TypeAdapter
    public final void write(JsonWriter2 out, Object value) {
        StringBuffer buffer = (StringBuffer) value;
        out.value(buffer == null ? null : buffer.toString());
    }
}

/*
 * Gson-style adapter that reads JSON numbers as Float and writes any Number as a float, passing
 * JSON null through in both directions.
 */
package io.sumi.griddiary;

public class FloatTypeAdapter extends TypeAdapter {
    public FloatTypeAdapter() {
    }

    @Override
    public final Object read(JsonReader in) {
        // peeked token 9 marks a JSON null
        if (in.peek() == 9) {
            in.nextNull();
            return null;
        }
        // The number is read as a double and narrowed, so 0.1 becomes the nearest float and values
        // beyond float range become infinity.
        return Float.valueOf((float) in.nextDouble());
    }

    @Override
    public final void write(JsonWriter2 out, Object obj) {
        Number value = (Number) obj;
        if (value == null) {
            out.nullValue();
            return;
        }
        Number f = value;
        // A non-Float Number is narrowed with floatValue first, so Double 2.5 is written as Float
        // 2.5 and Long 16777217 as 1.6777216E7.
        if (!(value instanceof Float)) {
            f = Float.valueOf(value.floatValue());
        }
        out.value(f);
    }
}

package io.sumi.griddiary;

/**
 * Reads and writes JSON integers.
 */
public class IntegerTypeAdapter extends TypeAdapter {
    @Override
    public Object read(JsonReader in) {
        Integer value = null;
        // token 9 is a JSON null
        if (in.peek() == 9) {
            in.nextNull();
        } else {
            try {
                value = in.nextInt();
            } catch (final NumberFormatException e) {
                // A number that nextInt cannot parse becomes a JsonSyntaxError that wraps the
                // cause with code 9.
                throw new JsonSyntaxError(e, 9);
            }
        }

        return value;
    }

    @Override
    public void write(JsonWriter2 myGenerator, Object myValue) {
        Number number = (Number) myValue;
        if (number == null) {
            myGenerator.nullValue();
        } else {
            // intValue narrows any Number, so a Double of 3.7 is written as 3.
            myGenerator.value(number.intValue());
        }
    }
}

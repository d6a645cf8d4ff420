/*
 * Converts between JSON and AtomicInteger: read wraps the int from in.m() in a new AtomicInteger,
 * and write emits the integer's current value.
 */
package io.sumi.griddiary;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Adapts an atomic integer.
 */
public class AtomicIntegerAdapter extends TypeAdapter {

    @Override
    public final Object read(JsonReader in) {
        try {
            return new AtomicInteger(in.m());
        } catch (NumberFormatException e) {
            // A malformed number surfaces as JsonSyntaxError carrying the original exception.
            throw new JsonSyntaxError(e, 9);
        }
    }

    @Override
    public final void write(JsonWriter2 out, Object value) {
        out.value(((AtomicInteger) value).get());
    }
}

/*
 * Type adapter between a JSON boolean and an AtomicBoolean: read wraps the next boolean token, and
 * write emits the current value.
 */
package io.sumi.griddiary;

import java.util.concurrent.atomic.AtomicBoolean;

public class AtomicBooleanAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader root) {
        return new AtomicBoolean(root.nextBoolean());
    }

    @Override
    public final void write(JsonWriter2 buffer, Object a) {
        buffer.value(((AtomicBoolean) a).get());
    }
}

/*
 * A JSON write action with a kind fixed at construction. Kind 0 writes the first argument as a
 * property name, and any other kind writes it as a Boolean value, both on the JsonValueWriter
 * passed second.
 */
package io.sumi.griddiary;

import java.io.IOException;

public final class ValueWriter implements JsonWriteAction {
    public final int kind;

    public ValueWriter(int kind) {
        this.kind = kind;
    }

    @Override
    public final void write(Object object, Object value) throws IOException {
        switch (kind) {
            case 0: {
                String string = (String)object;
                JsonValueWriter jsonValueWriter = (JsonValueWriter)value;
                jsonValueWriter.writeName(string);
                return;
            }
            default: {
                Boolean bool = (Boolean)object;
                JsonValueWriter jsonValueWriter = (JsonValueWriter)value;
                jsonValueWriter.value(bool);
                return;
            }
        }
    }
}

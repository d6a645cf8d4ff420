/*
 * Base JSON element whose typed accessors fail unless a subclass overrides them, and whose
 * toString serializes the element as JSON text.
 */
package io.sumi.griddiary;

import java.io.IOException;
import java.io.StringWriter;

public abstract class JsonElementValue {
    public String getAsString() {
        // The message is the concrete subclass's simple name.
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }

    public int getAsInt() {
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }

    public final JsonObjectValue getAsJsonObject() {
        if (this instanceof JsonObjectValue) {
            return (JsonObjectValue) this;
        }
        // The message embeds toString, so it carries the element's full JSON text.
        throw new IllegalStateException("Not a JSON Object: " + this);
    }

    @Override
    public final String toString() {
        try {
            StringWriter writer = new StringWriter();
            JsonWriter2 jsonWriter = new JsonWriter2(writer);
            jsonWriter.strictness = 1;
            JsonAdapters.ELEMENT.getClass();
            JsonStreams.write(jsonWriter, this);
            return writer.toString();
        } catch (IOException e) {
            // Writing into a StringWriter does no real I/O, so an IOException is surfaced as an
            // AssertionError rather than as a checked exception.
            throw new AssertionError(e);
        }
    }
}

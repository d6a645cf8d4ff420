/*
 * Deserializes JSON into a long array using Jackson's chunked array builder. A JSON array is read
 * element by element. An empty string may map to null when the context enables that. A lone value
 * becomes a one-element array when single-value-as-array is enabled, and any other input raises a
 * mapping exception.
 */
package io.sumi.griddiary;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.deser.std.PrimitiveArrayDeserializers;
import com.fasterxml.jackson.databind.util.PrimitiveArrayBuilder;

import java.io.IOException;

public final class LongArrayDeserializer extends PrimitiveArrayDeserializers {
    /**
     * Shared instance bound to long[].
     */
    public static final LongArrayDeserializer INSTANCE = new LongArrayDeserializer(long[].class);

    public LongArrayDeserializer(Class cls) {
        super(cls);
    }

    @Override
    public final Object deserialize(JsonParser jsonParser, DeserializationContext deserializationContext) throws IOException {
        Object obj;
        if (jsonParser.isExpectedStartArrayToken()) {
            PrimitiveArrayBuilder longBuilder = deserializationContext.getArrayBuilders().getLongBuilder();
            // Starts filling the builder's first chunk, and i counts the slots used in the current
            // chunk.
            long[] values = (long[]) longBuilder.resetAndStart();
            int i = 0;
            while (true) {
                long value;
                int next;
                try {
                    if (jsonParser.nextToken() == JsonToken.END_ARRAY) {
                        break;
                    }
                    value = _parseLongPrimitive(jsonParser, deserializationContext);
                    // A full chunk is handed to the builder and i restarts at 0. For example, if a
                    // chunk has 4 slots, the fifth value lands at index 0 of a new chunk.
                    if (i >= values.length) {
                        values = (long[]) longBuilder.appendCompletedChunk(values, i);
                        i = 0;
                    }
                    next = i + 1;
                } catch (Exception e) {
                    // Reports the failing element's overall index, which is the values already
                    // handed to the builder plus the position in the current chunk.
                    throw JsonMappingException.wrapWithPath(e, values, longBuilder.bufferedSize() + i);
                }
                try {
                    values[i] = value;
                    i = next;
                } catch (Exception e) {
                    i = next;
                    throw JsonMappingException.wrapWithPath(e, values, longBuilder.bufferedSize() + i);
                }
            }
            // Joins the completed chunks with the first i values of the current chunk into one
            // array of exact length. An empty JSON array gives length 0.
            obj = longBuilder.completeAndClearBuffer(values, i);
        } else if (jsonParser.getCurrentToken() != JsonToken.VALUE_STRING || !deserializationContext.isEnabled(DeserializationFeature.ACCEPT_EMPTY_STRING_AS_NULL_OBJECT) || jsonParser.getText().length() != 0) {
            if (deserializationContext.isEnabled(DeserializationFeature.ACCEPT_SINGLE_VALUE_AS_ARRAY)) {
                obj = new long[]{_parseLongPrimitive(jsonParser, deserializationContext)};
            } else {
                throw deserializationContext.mappingException(this._valueClass);
            }
        } else {
            // An empty string with that feature on yields null, not an empty array.
            obj = null;
        }
        return obj;
    }
}

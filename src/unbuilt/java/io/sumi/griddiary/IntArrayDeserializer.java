/*
 * Jackson deserializer that turns a JSON array of numbers into an int[], filling chunks taken from
 * the context's array builders. A non-array input becomes null or a one-element array only when
 * the matching DeserializationFeature is on; otherwise it throws a mapping exception.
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

public final class IntArrayDeserializer extends PrimitiveArrayDeserializers {

    public static final IntArrayDeserializer INSTANCE = new IntArrayDeserializer(int[].class);

    public IntArrayDeserializer(Class valueClass) {
        super(valueClass);
    }

    @Override // com.fasterxml.jackson.databind.JsonDeserializer
    public final Object deserialize(JsonParser parser, DeserializationContext deserializationContext) throws IOException {
        int[] values;
        if (parser.isExpectedStartArrayToken()) {
            PrimitiveArrayBuilder intBuilder = deserializationContext.getArrayBuilders().getIntBuilder();
            // resetAndStart hands out the first chunk; i counts the values written into the
            // current chunk.
            int[] chunk = (int[]) intBuilder.resetAndStart();
            int i = 0;
            while (true) {
                int value;
                int i2;
                try {
                    if (parser.nextToken() == JsonToken.END_ARRAY) {
                        break;
                    }
                    value = _parseIntPrimitive(parser, deserializationContext);
                    // A full chunk is handed to the builder and a fresh one comes back; with a
                    // chunk of length 12, the thirteenth value lands at index 0 of the new chunk.
                    if (i >= chunk.length) {
                        chunk = (int[]) intBuilder.appendCompletedChunk(chunk, i);
                        i = 0;
                    }
                    i2 = i + 1;
                } catch (Exception e) {
                    // The reported index is bufferedSize plus i, which is the position across all
                    // chunks rather than within this one.
                    throw JsonMappingException.wrapWithPath(e, chunk, intBuilder.bufferedSize() + i);
                }
                try {
                    chunk[i] = value;
                    i = i2;
                } catch (Exception e) {
                    i = i2;
                    throw JsonMappingException.wrapWithPath(e, chunk, intBuilder.bufferedSize() + i);
                }
            }
            // completeAndClearBuffer joins the buffered chunks with the first i entries of the
            // last one; an empty array reaches here with i at 0.
            return (int[]) intBuilder.completeAndClearBuffer(chunk, i);
        } else if (parser.getCurrentToken() == JsonToken.VALUE_STRING && deserializationContext.isEnabled(DeserializationFeature.ACCEPT_EMPTY_STRING_AS_NULL_OBJECT) && parser.getText().length() == 0) {
            // The empty-string test runs before the single-value test, so "" yields null when both
            // features are on.
            values = null;
        } else if (deserializationContext.isEnabled(DeserializationFeature.ACCEPT_SINGLE_VALUE_AS_ARRAY)) {
            values = new int[]{_parseIntPrimitive(parser, deserializationContext)};
        } else {
            throw deserializationContext.mappingException(_valueClass);
        }
        return values;
    }
}

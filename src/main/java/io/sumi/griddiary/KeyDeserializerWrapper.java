/*
 * Lets a JsonDeserializer built for values read Jackson map keys. The key string is written as one
 * string token into a TokenBuffer, replayed through a parser positioned on that token, and handed
 * to the wrapped deserializer. Every failure, whether thrown or a null result, becomes a weird-key
 * exception naming keyClass.
 */
package io.sumi.griddiary;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.KeyDeserializer;
import com.fasterxml.jackson.databind.util.TokenBuffer;

import java.io.IOException;
import java.io.Serializable;

public final class KeyDeserializerWrapper extends KeyDeserializer implements Serializable {
    public final Class keyClass;
    public final JsonDeserializer valueDeserializer;

    public KeyDeserializerWrapper(Class clazz, JsonDeserializer jsonDeserializer) {
        this.keyClass = clazz;
        this.valueDeserializer = jsonDeserializer;
    }

    @Override
    public final Object deserializeKey(String str, DeserializationContext deserializationContext) throws IOException {
        Object deserialize;
        // A null key short-circuits to null without touching the wrapped deserializer.
        if (str == null) {
            return null;
        }
        try {
            TokenBuffer tokenBuffer = new TokenBuffer(deserializationContext.getParser(), deserializationContext);
            tokenBuffer.writeString(str);
            JsonParser keyParser = tokenBuffer.asParser();
            // The deserializer reads from the parser's current token, so the parser must first be
            // advanced onto the string.
            keyParser.nextToken();
            deserialize = this.valueDeserializer.deserialize(keyParser, deserializationContext);
        } catch (Exception e) {
            // Any exception, including one from the wrapped deserializer, is rethrown as a key
            // error that carries its message.
            throw deserializationContext.weirdKeyException(this.keyClass, str, "not a valid representation: " + e.getMessage());
        }
        if (deserialize != null) {
            return deserialize;
        }
        throw deserializationContext.weirdKeyException(this.keyClass, str, "not a valid representation");
    }
}

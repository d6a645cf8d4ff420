package io.sumi.griddiary;

import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.KeyDeserializer;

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
        if (str == null) {
            return null;
        }
        try {
            deserialize = this.valueDeserializer.deserialize(deserializationContext.getParser(), deserializationContext);
        } catch (Exception e) {
            // Any exception becomes a weird-key error that carries the original message.
            throw deserializationContext.weirdKeyException(this.keyClass, str, "not a valid representation: " + e.getMessage());
        }
        // A null result is also rejected as an invalid key.
        if (deserialize != null) {
            return deserialize;
        }
        throw deserializationContext.weirdKeyException(this.keyClass, str, "not a valid representation");
    }
}

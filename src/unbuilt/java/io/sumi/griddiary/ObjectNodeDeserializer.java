/*
 * Reads a JSON object from a Jackson parser into an ObjectNode. The parser may be positioned
 * either at the opening brace or already at the first field name.
 */
package io.sumi.griddiary;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.IOException;

public final class ObjectNodeDeserializer extends StdDeserializer {
    public static final ObjectNodeDeserializer INSTANCE = new ObjectNodeDeserializer(ObjectNode.class);

    public ObjectNodeDeserializer(Class cls) {
        super(cls);
    }

    @Override
    public final Object deserialize(JsonParser parser, DeserializationContext context) throws IOException {
        if (parser.getCurrentToken() == JsonToken.START_OBJECT) {
            // Stepping past START_OBJECT leaves the parser where the FIELD_NAME branch starts, or
            // on END_OBJECT for an empty object, so deserializeObject begins at the same kind of
            // position in both cases.
            parser.nextToken();
            return deserializeObject(parser, context, context.getNodeFactory());
        } else if (parser.getCurrentToken() == JsonToken.FIELD_NAME) {
            return deserializeObject(parser, context, context.getNodeFactory());
        } else {
            // Any other token, such as START_ARRAY or a scalar, is a mapping error.
            throw context.mappingException(ObjectNode.class);
        }
    }

}

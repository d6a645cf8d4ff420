/*
 * Declares one method that builds an object from a value, a target Type and a context.
 */
package io.sumi.griddiary;

import java.lang.reflect.Type;

public interface ObjectDeserializer {
    Object deserialize(JsonElementValue jsonElementValue, Type type, DeserializationContext deserializationContext);
}

/*
 * Contract for turning an object of a given type into a JSON element value with a serialization
 * context.
 */
package io.sumi.griddiary;

import java.lang.reflect.Type;

public interface TypeSerializer {
    JsonElementValue serialize(Object src, Type typeOfSrc, SerializationContext context);
}

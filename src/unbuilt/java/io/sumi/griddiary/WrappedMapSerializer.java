/*
 * Serializer for MapValue that delegates to a map serializer with string keys and
 * ElementSerializer values. It calls the BoxLayout begin hook on the decoder or encoder first.
 */
package io.sumi.griddiary;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class WrappedMapSerializer implements ElementDescriptorHolder {
    public static final WrappedMapSerializer INSTANCE = new WrappedMapSerializer();
    public static final MapDescriptor descriptor = MapDescriptor.DESCRIPTOR;

    @Override
    public final Descriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(ValueReader decoder) {
        BoxLayout.beginDecoding(decoder);
        // The decoded Map is wrapped in a new MapValue.
        return new MapValue((Map) SerializerFactory.mapSerializer(StringSerializer.INSTANCE, ElementSerializer.INSTANCE).deserialize(decoder));
    }

    @Override
    public final void serialize(ValueEmitter encoder, Object value) {
        MapValue mapValue = (MapValue) value;
        // A null value passes the cast and is rejected by this check.
        Intrinsics.checkNotNullParameter(mapValue, "value");
        BoxLayout.beginEncoding(encoder);
        SerializerFactory.mapSerializer(StringSerializer.INSTANCE, ElementSerializer.INSTANCE).serialize(encoder, mapValue);
    }
}

/*
 * Wraps another serializer so that null values can be written and read. A non-null value is
 * preceded by a not-null mark, and a null is written as an explicit null. Reading checks for that
 * mark first. The descriptor is built once, at construction, from the wrapped serializer's
 * descriptor.
 */
package io.sumi.griddiary;

import kotlin.jvm.internal.Intrinsics;

public final class NullableSerializer implements ValueSerializer {
    public final ValueSerializer serializer;
    public final NullableDescriptor descriptor;

    public NullableSerializer(ValueSerializer serializer) {
        Intrinsics.checkNotNullParameter(serializer, "serializer");
        this.serializer = serializer;
        this.descriptor = new NullableDescriptor(serializer.getDescriptor());
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        // Without the not-null mark nothing further is read for this value, and null is returned.
        if (decoder.decodeNotNullMark()) {
            return decoder.decodeSerializableValue(this.serializer);
        }
        return null;
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object obj) {
        // The mark must come before the value, because deserialize reads the mark before deciding
        // whether to read a value.
        if (obj != null) {
            encoder.encodeNotNullMark();
            encoder.encodeSerializableValue(this.serializer, obj);
        } else {
            encoder.encodeNull();
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // An exact class match is required, so a subclass instance never equals this one. Two
        // wrappers are equal when their inner serializers are equal, which matches hashCode.
        if (o == null || NullableSerializer.class != o.getClass()) {
            return false;
        }
        return Intrinsics.areEqual(this.serializer, ((NullableSerializer) o).serializer);
    }

    @Override
    public final int hashCode() {
        return this.serializer.hashCode();
    }
}

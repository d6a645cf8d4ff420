/*
 * Serializer for the unit value, shared through INSTANCE and delegating its descriptor, reading
 * and writing to a UnitObjectSerializer.
 */
package io.sumi.griddiary;

import kotlin.jvm.internal.Intrinsics;

public final class UnitSerializer implements ValueSerializer {
    public static final UnitSerializer INSTANCE = new UnitSerializer();

    public final UnitObjectSerializer delegate = new UnitObjectSerializer();

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        // Whatever the delegate returns is discarded, so reading always yields UnitValue.INSTANCE.
        this.delegate.deserialize(decoder);
        return UnitValue.INSTANCE;
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return this.delegate.getDescriptor();
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object obj) {
        // The cast means any argument that is not a UnitValue fails here, and the check then
        // rejects null.
        UnitValue value = (UnitValue) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        this.delegate.serialize(encoder, value);
    }
}

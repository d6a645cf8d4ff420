/*
 * Serializes and deserializes a Boolean: serialize passes the value to ValueEmitter.pushBoolean,
 * deserialize returns ValueReader.nextBoolean, and getDescriptor returns the shared primitive
 * descriptor named kotlin.Boolean.
 */
package io.sumi.griddiary;

public final class BooleanSerializer implements ElementDescriptorHolder {
    public static final BooleanSerializer INSTANCE = new BooleanSerializer();
    public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.Boolean", BooleanKind.INSTANCE);

    @Override
    public final void serialize(ValueEmitter valueEmitter, Object obj) {
        // The cast throws ClassCastException when obj is not a Boolean.
        valueEmitter.pushBoolean((Boolean) obj);
    }

    @Override
    public final Object deserialize(ValueReader valueReader) {
        return valueReader.nextBoolean();
    }

    @Override
    public final Descriptor getDescriptor() {
        return descriptor;
    }
}

/*
 * Serializes LongHashing as a plain long under a descriptor named "kotlin.ULong" built on
 * LongSerializer: deserialize reads nextLong after skipTo(descriptor) and wraps it, serialize
 * writes the value field. Non-LongHashing values throw ClassCastException.
 */
package io.sumi.griddiary;

public final class ULongSerializer implements ElementDescriptorHolder {
    public static final ULongSerializer INSTANCE = new ULongSerializer();
    public static final TypeSignature descriptor = AttrIds.descriptorOf(LongSerializer.INSTANCE, "kotlin.ULong");

    @Override
    public final Object deserialize(ValueReader decoder) {
        return new LongHashing(decoder.skipTo(descriptor).nextLong());
    }


    @Override
    public final void serialize(ValueEmitter encoder, Object value) {
        encoder.withSuperType(descriptor).pushLong(((LongHashing) value).value);
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }
}

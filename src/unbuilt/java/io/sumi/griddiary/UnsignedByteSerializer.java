/*
 * Serializes UnsignedByte values as a single byte under a descriptor named kotlin.UByte; INSTANCE
 * and descriptor are shared statics. serialize writes the wrapped byte, and deserialize reads one
 * byte back into a new UnsignedByte, so the bits pass through unchanged.
 */
package io.sumi.griddiary;

public final class UnsignedByteSerializer implements ElementDescriptorHolder {
    public static final UnsignedByteSerializer INSTANCE = new UnsignedByteSerializer();
    public static final TypeSignature descriptor = AttrIds.createDescriptor(BytePrimitive.INSTANCE, "kotlin.UByte");

    @Override // io.sumi.griddiary.ElementDescriptorHolder
    public final Object deserialize(ValueReader valueReader) {
        return new UnsignedByte(valueReader.skipTo(descriptor).nextByte());
    }

    @Override // io.sumi.griddiary.ElementDescriptorHolder
    public final Descriptor getDescriptor() {
        return descriptor;
    }

    @Override // io.sumi.griddiary.ElementDescriptorHolder
    public final void serialize(ValueEmitter valueEmitter, Object obj) {
        byte value = ((UnsignedByte) obj).value;
        valueEmitter.withSuperType(descriptor).pushByte(value);
    }
}

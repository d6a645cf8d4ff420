/*
 * Serializes the unsigned short wrapper under the "kotlin.UShort" descriptor. It writes the
 * wrapper's data field as a short and reads a short back into a new UnsignedShort. The descriptor
 * and INSTANCE are each created once, when the class loads.
 */
package io.sumi.griddiary;

public final class UShortSerializer implements ElementDescriptorHolder {
    public static final UShortSerializer INSTANCE = new UShortSerializer();
    public static final TypeSignature descriptor = AttrIds.createSignature(KotlinPackage.PACKAGE, "kotlin.UShort");

    @Override
    public final Object deserialize(ValueReader valueReader) {
        // skipTo moves the reader to this descriptor before the short is read.
        return new UnsignedShort(valueReader.skipTo(descriptor).nextShort());
    }

    @Override
    public final Descriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEmitter valueEmitter, Object obj) {
        valueEmitter.withSuperType(descriptor).pushShort(((UnsignedShort) obj).data);
    }
}

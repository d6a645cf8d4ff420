/*
 * Serializes an UnsignedInt as an inline wrapper around a plain int. The value is written and read
 * through the int serializer under the serial name kotlin.UInt.
 */
package io.sumi.griddiary;

public final class UIntSerializer implements ValueSerializer {
	
	public static final UIntSerializer INSTANCE = new UIntSerializer();
	public static final InlineDescriptor descriptor = InlineDescriptors.create(IntValueSerializer.INSTANCE, "kotlin.UInt");
	
	@Override
	public final Object deserialize(ValueDecoder decoder) {
		return new UnsignedInt(decoder.decodeInline(descriptor).decodeInt());
	}
	
	@Override
	public final SerialTypeDescriptor getDescriptor() {
		return descriptor;
	}
	
	@Override
	public final void serialize(ValueEncoder encoder, Object value) {
		// The raw bits are written as a signed int. For example, an unsigned 4294967295 is stored
		// as -1 and restored to the same bits on read.
		int data = ((UnsignedInt) value).data;
		encoder.encodeInline(descriptor).encodeInt(data);
	}
}

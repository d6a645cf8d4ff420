/*
 * Serializes a single char with the primitive kind CHAR, and shares one descriptor and one
 * stateless instance.
 */
package io.sumi.griddiary;

public final class CharSerializer implements ElementDescriptorHolder {
    public static final CharSerializer INSTANCE = new CharSerializer();
    public static final PrimitiveDescriptor DESCRIPTOR = new PrimitiveDescriptor("kotlin.Char", ValueKind.CHAR);

    @Override
    public final Object deserialize(ValueReader decoder) {
        return decoder.nextChar();
    }

    @Override
    public final Descriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final void serialize(ValueEmitter encoder, Object value) {
        // Unboxing fails with ClassCastException for a value that is not a Character, and with
        // NullPointerException for null.
        encoder.pushChar(((Character) value).charValue());
    }
}

/*
 * Base type for decoded values. parseFrom copies the bytes, reads them through a ValueReader and
 * ValueDecoder, and closes the reader afterwards; cast narrows a value to a requested subclass or
 * throws.
 */
package io.sumi.griddiary;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.Arrays;

public abstract class ProtoValue implements Comparable {
    public static ProtoValue parseFrom(byte... bytes) throws ValueParseException {
        // Throws NullPointerException on null input before any work is done.
        bytes.getClass();
        // Decoding works on a copy, so the caller can change its array without affecting the
        // parse.
        byte[] copy = Arrays.copyOf(bytes, bytes.length);
        ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(copy);
        ValueReader reader = new ValueReader(byteArrayInputStream);
        try {
            return ValueDecoder.decode(reader);
        } finally {
            try {
                reader.close();
            } catch (IOException unused) {
            }
        }
    }

    public static int getWireType(byte b) {
        // Takes the top three bits, e.g. 0xA0 gives 5; the mask drops sign-extended bits from
        // negative bytes.
        return (b >> 5) & 7;
    }

    /**
     * Defaults to 0 unless a subclass reports more.
     */
    public int getCount() {
        return 0;
    }

    public abstract int getType();

    public final ProtoValue cast(Class cls) throws ValueTypeException {
        if (cls.isInstance(this)) {
            return (ProtoValue) cls.cast(this);
        }
        StringBuilder sb = new StringBuilder("Expected a ");
        sb.append(cls.getName());
        sb.append(" value, but got ");
        sb.append(getClass().getName());
        throw new ValueTypeException(sb.toString());
    }
}

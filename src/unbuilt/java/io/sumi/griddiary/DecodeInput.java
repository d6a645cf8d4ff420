/*
 * Declares the read operations a decoder source exposes: count, resolve, reset, string, int and
 * name lookups are keyed by a Descriptor, while the primitive and reference reads take an
 * ArrayTypeName and an int position.
 */
package io.sumi.griddiary;

public interface DecodeInput {
    int          count(Descriptor descriptor);
    Object       resolve(Descriptor descriptor, int i, ElementDescriptorHolder descriptorHolder, Object obj);
    FactoryHolder getSource();
    void         reset(Descriptor descriptor);
    String       readString(Descriptor descriptor, int index);
    int          readInt(Descriptor descriptor, int index);
    Object       findByName(Descriptor descriptor, String name);
    /**
     * From here to the end, every read is keyed by an ArrayTypeName and a position instead of a
     * Descriptor.
     */
    float        readFloat(ArrayTypeName valueDescriptor, int i);
    double       readDouble(ArrayTypeName valueDescriptor, int i);
    boolean      readBoolean(ArrayTypeName valueDescriptor, int i);
    char         readChar(ArrayTypeName valueDescriptor, int i);
    byte         readByte(ArrayTypeName valueDescriptor, int i);
    long         readLong(ArrayTypeName valueDescriptor, int i);
    short        readShort(ArrayTypeName valueDescriptor, int i);
    ValueReader    readRef(ArrayTypeName valueDescriptor, int i);
}
